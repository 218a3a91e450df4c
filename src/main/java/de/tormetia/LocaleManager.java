/*
 * Looks up a message in messages.properties, fills in its placeholders and sends it to a command
 * source or a player.
 */
package de.tormetia;

import de.tormetia.platform.Text;

import java.util.Properties;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** Meldungen aus messages.properties mit Platzhaltern. */
public class LocaleManager {

    private Properties messages = new Properties();

    public void load() { messages = ConfigManager.load("messages.properties"); }

    public void send(CommandSourceStack source, String key, String... placeholders) { source.sendSystemMessage(format(key, placeholders)); }

    public void send(ServerPlayer player, String key, String... placeholders) { player.sendSystemMessage(format(key, placeholders)); }

    private Component format(String key, String... placeholders) {
        String message = messages.getProperty(key, key);
        // Placeholders come as name/value pairs: ("name", "Alex") turns {name} into Alex. A
        // trailing name with no value is skipped, and a key missing from the file is shown as
        // itself.
        for (int i = 0; i + 1 < placeholders.length; i += 2) message = message.replace("{" + placeholders[i] + "}", placeholders[i + 1]);
        return Text.parse(message);
    }
}
