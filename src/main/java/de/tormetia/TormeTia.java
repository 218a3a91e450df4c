/*
 * Mod entry point that NeoForge builds with its mod event bus. It publishes itself as the static
 * instance, loads config and messages, and registers two listener objects on NeoForge's game bus.
 * Lombok's class-level @Getter exposes every manager, and WorldManager and Scheduler reach them
 * through getInstance(). runSync queues work onto the running server's thread, and runAsync hands
 * it to the common fork-join pool. Scheduler calls runSync once its delay has passed.
 */
package de.tormetia;

import de.tormetia.character.CharacterManager;
import de.tormetia.platform.AbilityListener;
import de.tormetia.platform.ModEvents;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import lombok.Getter;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/** Hauptklasse der Mod: hält die Manager, reicht Aufgaben zwischen Threads weiter. */
@Getter
@Mod("tormetia")
public final class TormeTia {

    /**
     * Static and set in the constructor, so it is null until the mod is built. WorldManager and
     * Scheduler read it through getInstance().
     */
    @Getter private static TormeTia instance;

    private final String version = "1.0.0";
    private final ConfigManager configManager = new ConfigManager();
    private final LocaleManager localeManager = new LocaleManager();
    private final WorldManager worldManager = new WorldManager();
    private final Scheduler scheduler = new Scheduler();
    private final CharacterManager characterManager = new CharacterManager();
    private final AbilityManager abilityManager = new AbilityManager();
    private final AbilityProgressionManager abilityProgressionManager = new AbilityProgressionManager();
    private final Subsystem economyManager = new Subsystem();
    private final Subsystem petManager = new Subsystem();
    private final Subsystem cosmeticManager = new Subsystem();
    private final Subsystem survivalManager = new Subsystem();
    private final Subsystem titleManager = new Subsystem();
    private final Subsystem muteManager = new Subsystem();
    private final Subsystem skillManager = new Subsystem();
    private final Subsystem professionManager = new Subsystem();
    private final Subsystem scoreboardManager = new Subsystem();
    private final Subsystem professionBossBar = new Subsystem();
    private final Subsystem skillBonusManager = new Subsystem();
    private final Subsystem particleEffect = new Subsystem();
    private final Subsystem hatManager = new Subsystem();

    public TormeTia(IEventBus modBus) {
        instance = this;
        // config.properties and messages.properties are read once here. Edits on disk take effect
        // only when loadAll or load runs again.
        configManager.loadAll();
        localeManager.load();
        NeoForge.EVENT_BUS.register(new ModEvents());
        NeoForge.EVENT_BUS.register(new AbilityListener());
    }

    /**
     * The returned future is dropped, so an exception from the task stays inside it and reaches no
     * caller.
     */
    public void runAsync(Runnable task) { CompletableFuture.runAsync(task); }

    /**
     * Needs a running server. getCurrentServer() is null before the server starts, and this call
     * then throws a NullPointerException.
     */
    public void runSync(Runnable task) { ServerLifecycleHooks.getCurrentServer().execute(task); }

    // The subsystems that this part of the mod doesn't contain: one hook with the members called on them, empty.
    public static class Subsystem {
        public void loadAccountWallet(UUID uuid) {} public void loadPets(UUID uuid) {} public void unloadPets(UUID uuid) {}
        public void loadCosmetics(UUID uuid) {} public void applyCosmeticsToPlayer(ServerPlayer player) {} public void unloadCosmetics(UUID uuid) {}
        public void initPlayer(ServerPlayer player) {} public void removePlayer(UUID uuid) {} public void onJoin(ServerPlayer player) {}
        public void applyMuteState(ServerPlayer player) {} public void unloadSkills(int characterId) {} public void unloadProfessions(int characterId) {}
        public void removeBonuses(ServerPlayer player) {} public void removeEffect(UUID uuid) {} public void removeHat(UUID uuid) {}
    }
}
