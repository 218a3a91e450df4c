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

    @Getter private static TormeTia instance;

    private final String version = "1.0.0";
    private final ConfigManager configManager = new ConfigManager();
    private final LocaleManager localeManager = new LocaleManager();
    private final WorldManager worldManager = new WorldManager();
    private final Scheduler scheduler = new Scheduler();
    private final CharacterManager characterManager = new CharacterManager();
    private final AbilityManager abilityManager = new AbilityManager();
    private final AbilityProgressionManager abilityProgressionManager = new AbilityProgressionManager();
    private final EconomyManager economyManager = new EconomyManager();
    private final PetManager petManager = new PetManager();
    private final CosmeticManager cosmeticManager = new CosmeticManager();
    private final SurvivalManager survivalManager = new SurvivalManager();
    private final TitleManager titleManager = new TitleManager();
    private final MuteManager muteManager = new MuteManager();
    private final SkillManager skillManager = new SkillManager();
    private final ProfessionManager professionManager = new ProfessionManager();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final ProfessionBossBar professionBossBar = new ProfessionBossBar();
    private final SkillBonusManager skillBonusManager = new SkillBonusManager();
    private final ParticleEffect particleEffect = new ParticleEffect();
    private final HatManager hatManager = new HatManager();

    public TormeTia(IEventBus modBus) {
        instance = this;
        configManager.loadAll();
        localeManager.load();
        NeoForge.EVENT_BUS.register(new ModEvents());
        NeoForge.EVENT_BUS.register(new AbilityListener());
    }

    public void runAsync(Runnable task) { CompletableFuture.runAsync(task); }

    public void runSync(Runnable task) { ServerLifecycleHooks.getCurrentServer().execute(task); }

    // Subsystems that this part of the mod doesn't contain: the called members, empty.
    public static class EconomyManager { public void loadAccountWallet(UUID uuid) {} }
    public static class PetManager { public void loadPets(UUID uuid) {} public void unloadPets(UUID uuid) {} }
    public static class CosmeticManager {
        public void loadCosmetics(UUID uuid) {} public void applyCosmeticsToPlayer(ServerPlayer player) {} public void unloadCosmetics(UUID uuid) {}
    }
    public static class SurvivalManager { public void initPlayer(ServerPlayer player) {} public void removePlayer(UUID uuid) {} }
    public static class TitleManager { public void onJoin(ServerPlayer player) {} }
    public static class MuteManager { public void applyMuteState(ServerPlayer player) {} }
    public static class SkillManager { public void unloadSkills(int characterId) {} }
    public static class ProfessionManager { public void unloadProfessions(int characterId) {} }
    public static class ScoreboardManager { public void removePlayer(UUID uuid) {} }
    public static class ProfessionBossBar { public void removePlayer(UUID uuid) {} }
    public static class SkillBonusManager { public void removeBonuses(ServerPlayer player) {} }
    public static class ParticleEffect { public void removeEffect(UUID uuid) {} }
    public static class HatManager { public void removeHat(UUID uuid) {} }
}
