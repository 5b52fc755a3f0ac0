package me.alvirix.Ninja;

import static org.bukkit.Material.*;
import static org.bukkit.StandInServer.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class NinjaTest {

    /**
     * A fresh folder per test, so a config.yml saved by one test never shapes the next.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    // Loads the plug-in as the server does, over the given config.yml if any.
    private String start(String config) throws Exception {
        // The server names the data folder after the plug-in's name in plugin.yml, so this path
        // holds only while that name is Ninja.
        Path file = plugins.getRoot().toPath().resolve("Ninja/config.yml");
        if(config != null) Files.writeString(Files.createDirectories(file.getParent()).resolve("config.yml"), config);
        load(new File("target/classes"), plugins.getRoot());
        // Reading after enabling returns what the plug-in left on disk: its merged config, or the
        // default when none was written.
        return Files.readString(file);
    }

    @After
    public void stopServer() {
        // Disables whichever plug-in was loaded last, so the next test's events reach no stale
        // listeners.
        stop();
    }

    @Test
    public void withoutConfigTheDefaultIsWrittenAndTheItemVanishes() throws Exception {
        String saved = start(null);
        assertTrue(saved.contains("item: FEATHER") && saved.contains("vanish-fully: false"));
        Player alice = join("alice");
        assertTrue(use("alice", FEATHER));
        assertEquals(100, alice.effects.get(0).ticks);
        assertEquals(List.of("\u00a77You vanished!"), alice.messages);
    }

    @Test
    public void olderConfigGainsVanishFullyAndKeepsItsItem() throws Exception {
        String saved = start("item: STICK\n");
        assertTrue(saved.contains("item: STICK") && saved.contains("vanish-fully: false"));
        join("erin");
        assertTrue(use("erin", STICK));
        assertFalse(use("erin", FEATHER));
    }

    @Test
    public void withinTheCooldownTheSecondsLeftAreShown() throws Exception {
        start("cooldown-in-millis: 900\ncooldown-message: '&c{time}'\n");
        Player bob = join("bob");
        use("bob", FEATHER);
        // Under a second left shows 1.
        assertTrue(use("bob", FEATHER));
        // Index 0 holds the message from the first, successful use.
        assertEquals("\u00a7c1", bob.messages.get(1));
        // The cancelled second use gave no new effect.
        assertEquals(1, bob.effects.size());
        // 950 ms is past the 900 ms cooldown, so the next use goes ahead and adds a second effect.
        Thread.sleep(950);
        use("bob", FEATHER);
        assertEquals(2, bob.effects.size());
    }

    @Test
    public void otherItemsEmptyHandsAndAnUnknownItemNameDoNothing() throws Exception {
        start(null);
        Player carl = join("carl");
        // Because of the short-circuit, the empty-hand use runs only if the stick use was not
        // cancelled.
        assertFalse(use("carl", STICK) || use("carl", null));
        // Removes the first plug-in's listeners before a second load; that load also clears the
        // online players.
        stop();
        // The name matches no Material, so no item is configured and even a feather does nothing.
        start("item: NINJA_STAR\n");
        Player dora = join("dora");
        assertFalse(use("dora", FEATHER));
        assertTrue(carl.messages.isEmpty() && dora.messages.isEmpty());
    }

    @Test
    public void vanishingFullyHidesFromEveryoneAndJoinersUntilTheDurationEnds() throws Exception {
        start("vanish-fully: true\nduration-in-millis: 100\n");
        Player fay = join("fay"), gus = join("gus");
        use("fay", FEATHER);
        Player hal = join("hal");
        // After one tick the reveal is not yet due.
        Bukkit.getScheduler().tick();
        // Joiners are hidden from her too, and a full vanish gives no potion effect.
        assertTrue(gus.hidden.contains(fay) && hal.hidden.contains(fay) && fay.effects.isEmpty());
        // The second tick runs the reveal.
        Bukkit.getScheduler().tick();
        assertTrue(gus.hidden.isEmpty() && hal.hidden.isEmpty());
    }

    @Test
    public void aVanishedPlayerWhoQuitsIsSkippedByTheRevealAndByJoiners() throws Exception {
        start("vanish-fully: true\nduration-in-millis: 50\n");
        Player ivy = join("ivy");
        join("jon");
        use("jon", FEATHER);
        // The vanished player leaves before the reveal is due.
        quit("jon");
        Player kim = join("kim");
        // The single tick makes the 50 ms reveal due. Any exception from it for the missing player
        // would fail the test here.
        Bukkit.getScheduler().tick();
        assertTrue(ivy.hidden.isEmpty() && kim.hidden.isEmpty());
    }

    @Test
    public void stoppingDisablesThePluginAndItsListeners() throws Exception {
        start(null);
        join("lea");
        stop();
        assertNull(Ninja.getInstance());
        // With its listeners removed, nothing cancels the use.
        assertFalse(use("lea", FEATHER));
    }
}
