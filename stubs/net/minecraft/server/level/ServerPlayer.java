// Stand-in for Minecraft's ServerPlayer: prints what its client would see.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
    private final String name;
    private ServerLevel level;
    private double x, y, z;
    private float yRot, xRot;
    public boolean disconnected;

    public ServerPlayer(String name) { this.name = name; }
    /**
     * Derived from the name as in offline mode; Minecraft takes it from the game profile.
     */
    public UUID getUUID() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
    public ServerLevel serverLevel() { return level; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public boolean hasDisconnected() { return disconnected; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    /**
     * Always a miss here, whereas Minecraft traces a ray from the eyes.
     */
    public HitResult pick(double reach, float partialTicks, boolean fluids) { return new HitResult(HitResult.Type.MISS); }
    public void sendSystemMessage(Component message) { System.out.println("[" + name + "] " + message.getString()); }

    public void teleportTo(ServerLevel target, double x, double y, double z, float yRot, float xRot) {
        if (level != null) level.players().remove(this);
        target.players().add(this);
        level = target; this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot;
        System.out.println("[" + name + "] at " + target.dimension().location() + " " + x + " " + y + " " + z);
    }
}
