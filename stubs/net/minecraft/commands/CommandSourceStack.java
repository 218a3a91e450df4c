// Stand-in for Minecraft's CommandSourceStack: a player, or none for the console, and a permission level.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public record CommandSourceStack(ServerPlayer player, int permissionLevel) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }
    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required");
        return player;
    }
    public void sendSystemMessage(Component message) {
        if (player != null) player.sendSystemMessage(message); else System.out.println("[Server] " + message.getString());
    }
}
