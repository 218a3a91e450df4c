/*
 * Reads a properties file from config/tormetia/ when one is there, or else the bundled /tormetia/
 * resource. loadAll keeps config.properties for get, and load reads the file again on every call.
 */
package de.tormetia;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.Properties;

/** Einstellungen aus config/tormetia/, sonst die mitgelieferten Vorgaben. */
public class ConfigManager {

    private Properties config = new Properties();

    public void loadAll() { config = load("config.properties"); }

    public String get(String key, String fallback) { return config.getProperty(key, fallback); }

    public static Properties load(String name) {
        Path file = Path.of("config/tormetia/" + name);
        Properties properties = new Properties();
        // If neither the file nor the resource exists, getResourceAsStream gives null and the
        // reader cannot be built.
        try (Reader reader = Files.exists(file) ? Files.newBufferedReader(file)
                : new InputStreamReader(ConfigManager.class.getResourceAsStream("/tormetia/" + name), StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return properties;
    }
}
