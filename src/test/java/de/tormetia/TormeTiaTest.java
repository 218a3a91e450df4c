/*
 * Drives the mod through a server with two levels and one player. Player and console commands are
 * fed in order, and the printed answers are matched in order.
 */
package de.tormetia;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class TormeTiaTest {

    @Test
    public void commandsAnswerInTurn() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Player and console messages are printed to System.out, so this captures every answer.
        System.setOut(new PrintStream(out, true));
        MinecraftServer server = new MinecraftServer(TormeTia.class, "Alex", 4);
        var overworld = server.getAllLevels().get(0);
        overworld.players().get(0).teleportTo(overworld, 7.5, 70, -3.5, 0, 0);
        for (String line : ("tormetia;pm;prommoadmin;prommoadmin version;prommoadmin createworld a FLAT MODERN;prommoadmin setspawn;"
                + "prommoadmin world tp \"minecraft:the_nether\";prommoadmin world list;prommoadmin gui;"
                + "prommoadmin world tp \"minecraft:overworld\";prommoadmin world tp \"minecraft:x\"").split(";")) server.handleConsoleInput(line);
        // Each call sleeps through twenty 50 ms ticks and runs the queued tasks. Work that
        // Scheduler delays and that falls due within about two seconds has therefore run before
        // the assertion.
        server.tickSecond();
        server.tickSecond();
        // An override here is read before the bundled messages.properties. Deleting it afterwards
        // puts the defaults back for later runs.
        Path messages = Files.createDirectories(Path.of("config/tormetia")).resolve("messages.properties");
        Files.writeString(messages, "player-only=Changed");
        server.handleConsoleInput("prommoadmin reload");
        server.handleConsoleInput("console pm");
        Files.delete(messages);
        assertTrue(out.toString(), out.toString().matches("(?s).*Menu.*Menu.*Admin commands.*1.0.0.*not created.*Datapack.*Spawn set"
                + ".*nether 0.5.*AMPLIFIED ANTIQUITY 1.*the_nether.*1 players.*overworld 7.5 70.0 -3.5.*x not found.*Welcome.*ANTIQUITY, MEDIEVAL, MODERN.*reloaded.*Server. Changed.*"));
    }
}
