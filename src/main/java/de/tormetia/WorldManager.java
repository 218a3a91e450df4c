/*
 * Looks up loaded levels by dimension id, giving null for an unknown id. Each level's type and era
 * are read from config.properties.
 */
package de.tormetia;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/** Geladene Welten mit Typ und Epoche aus config.properties. */
public class WorldManager {

    public enum WorldType { NORMAL, FLAT, AMPLIFIED }

    public enum WorldEra { ANTIQUITY, MEDIEVAL, MODERN }

    public Iterable<ServerLevel> getLoadedLevels() { return ServerLifecycleHooks.getCurrentServer().getAllLevels(); }

    public ServerLevel getLevel(String id) {
        for (ServerLevel level : getLoadedLevels()) if (level.dimension().location().toString().equals(id)) return level;
        return null;
    }

    /**
     * valueOf needs the exact upper-case name, so "flat" throws IllegalArgumentException. An
     * absent key gives NORMAL.
     */
    public WorldType getWorldType(String id) { return WorldType.valueOf(setting(id, "type", "NORMAL")); }

    public WorldEra getWorldEra(String id) { return WorldEra.valueOf(setting(id, "era", "MEDIEVAL")); }

    public void setSpawn(ServerLevel level, BlockPos pos, float yaw) { level.setDefaultSpawnPos(pos, yaw); }

    private static String setting(String id, String name, String fallback) {
        // The key for minecraft:the_nether is world.minecraft:the_nether.era. The file must escape
        // its colon as \:, since Properties ends a key at a bare colon.
        return TormeTia.getInstance().getConfigManager().get("world." + id + "." + name, fallback);
    }
}
