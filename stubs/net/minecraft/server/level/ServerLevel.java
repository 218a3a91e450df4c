// Stand-in for Minecraft's ServerLevel: a dimension id, its players and its shared spawn.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;

public class ServerLevel {
    public record ResourceKey(String location) {}
    private final String id;
    private final List<ServerPlayer> players = new ArrayList<>();
    private BlockPos spawn = new BlockPos(0, 64, 0);

    public ServerLevel(String id) { this.id = id; }
    public ResourceKey dimension() { return new ResourceKey(id); }
    public List<ServerPlayer> players() { return players; }
    public BlockPos getSharedSpawnPos() { return spawn; }
    /**
     * Ignores the angle, which Minecraft's ServerLevel stores with the spawn.
     */
    public void setDefaultSpawnPos(BlockPos pos, float angle) { spawn = pos; }
    public boolean isClientSide() { return false; }
}
