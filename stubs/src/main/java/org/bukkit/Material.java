// Stands in for Bukkit's item types: a few of them.
package org.bukkit;

public enum Material {
    FEATHER, STICK, STONE;

    public static Material getMaterial(String name) {
        for(Material material : values()) {
            if(material.name().equals(name)) return material;
        }
        return null;
    }
}
