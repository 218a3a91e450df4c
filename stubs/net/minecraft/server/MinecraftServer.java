// Stand-in for the Minecraft server that also plays the NeoForge loader: two levels, one player.
package net.minecraft.server;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final List<ServerLevel> levels = List.of(new ServerLevel("minecraft:overworld"), new ServerLevel("minecraft:the_nether"));
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final ServerPlayer player;
    private final CommandSourceStack source;

    public MinecraftServer(Class<?> modClass, String playerName, int permissionLevel) throws ReflectiveOperationException {
        ServerLifecycleHooks.currentServer = this;
        // Needs a public constructor that takes only an IEventBus. NeoForge also accepts mod
        // constructors taking a ModContainer or Dist.
        modClass.getConstructor(IEventBus.class).newInstance(BusBuilder.builder().build());
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        player = new ServerPlayer(playerName);
        source = new CommandSourceStack(player, permissionLevel);
        var spawn = levels.get(0).getSharedSpawnPos();
        player.teleportTo(levels.get(0), spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5, 0, 0);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /**
     * A List here, which the test indexes, whereas Minecraft's getAllLevels returns an Iterable.
     */
    public List<ServerLevel> getAllLevels() { return levels; }
    public void execute(Runnable task) { tasks.add(task); }

    public void handleConsoleInput(String line) throws CommandSyntaxException {
        if (line.equals("use")) NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
        else if (line.startsWith("console ")) dispatcher.execute(line.substring(8), new CommandSourceStack(null, 4));
        else dispatcher.execute(line, source);
    }

    public void tickSecond() throws InterruptedException {
        for (int tick = 0; tick < 20; tick++) {
            Thread.sleep(50);
            for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        }
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(Class.forName(args[0]), args[1], args.length > 2 && args[2].equals("op") ? 4 : 0);
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); server.tickSecond()) {
            try { server.handleConsoleInput(input.nextLine()); } catch (CommandSyntaxException e) { System.out.println(e.getMessage()); }
        }
        server.player.disconnected = true;
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(server.player));
    }
}
