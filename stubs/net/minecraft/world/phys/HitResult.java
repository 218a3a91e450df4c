// Stand-in for Minecraft's HitResult.
package net.minecraft.world.phys;

public record HitResult(Type getType) {
    public enum Type { MISS, BLOCK }
}
