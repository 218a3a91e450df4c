/*
 * Registers the mod's chat commands and handles player login and logout. Each command handler
 * fetches the TormeTia singleton and returns 0 if it is missing. Most handlers also need a player
 * as the command source and reply with a locale message otherwise. On login, per-account data is
 * loaded through runAsync. The code then continues in runSync, which touches the live player and,
 * after a delay of 10, opens either era selection or character selection. On logout, the player's
 * state is written back into the active character before per-character and per-player data is
 * unloaded from the managers. The login path calls the logout handler itself if the player left
 * while loading.
 */
package de.tormetia.platform;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import de.tormetia.TormeTia;
import de.tormetia.character.GameCharacter;
import de.tormetia.gui.AdminGUI;
import de.tormetia.gui.CharacterGUI;
import de.tormetia.gui.CharacterSelectGUI;
import de.tormetia.gui.MainMenu;

import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Globale Event-Registry für TormeTia auf der NeoForge-Plattform:
 *   - PlayerEvent.PlayerLoggedInEvent
 *   - PlayerEvent.PlayerLoggedOutEvent
 *   - Brigadier-Command-Baum
 */
public final class ModEvents {

    // ---- Command Registration ----

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // /tormetia und /pm → Hauptmenü
        dispatcher.register(Commands.literal("tormetia")
                .executes(ModEvents::openHub));
        // This is a second literal with the same executor, so /pm behaves exactly like /tormetia.
        dispatcher.register(Commands.literal("pm")
                .executes(ModEvents::openHub));

        // /prommoadmin – Admin-Befehle mit Berechtigungsprüfung
        LiteralArgumentBuilder<CommandSourceStack> admin = Commands.literal("prommoadmin")
                .requires(src -> src.hasPermission(2))
                .executes(ModEvents::adminInfo)
                .then(Commands.literal("version").executes(ModEvents::adminVersion))
                .then(Commands.literal("info").executes(ModEvents::adminInfo))
                .then(Commands.literal("reload").executes(ModEvents::adminReload))
                .then(Commands.literal("setspawn").executes(ModEvents::adminSetSpawn))
                .then(Commands.literal("createworld")
                        .then(Commands.argument("name", StringArgumentType.word())
                                .then(Commands.argument("type", StringArgumentType.word())
                                        .then(Commands.argument("era", StringArgumentType.word())
                                                .executes(ModEvents::adminCreateWorld)))))
                .then(Commands.literal("world")
                        .then(Commands.literal("list").executes(ModEvents::adminWorldList))
                        .then(Commands.literal("tp")
                                .then(Commands.argument("dim", StringArgumentType.string())
                                        .executes(ModEvents::adminWorldTp))))
                .then(Commands.literal("gui").executes(ModEvents::adminGui));

        // AdminCommands adds its subcommands to the same builder here, before registration.
        // Brigadier builds the node tree when register is called, so anything added to the builder
        // afterwards would not appear.
        AdminCommands.append(admin);
        // The permission-level-2 requirement sits on the root literal, so every child is
        // unreachable without it, including the appended ones.
        dispatcher.register(admin);
    }

    /**
     * Returns 1 when the menu opens. It returns 0 if the core is absent or the source is not a
     * player, such as the console, which receives the "player-only" message instead.
     */
    private static int openHub(CommandContext<CommandSourceStack> ctx) {
        TormeTia core = TormeTia.getInstance();
        if (core == null) return 0;
        ServerPlayer player;
        // getPlayerOrException throws CommandSyntaxException for non-player sources; the catch
        // turns that into a message plus result 0.
        try { player = ctx.getSource().getPlayerOrException(); }
        catch (CommandSyntaxException e) { core.getLocaleManager().send(ctx.getSource(), "player-only"); return 0; }
        MainMenu.open(core, player);
        return 1;
    }

    /**
     * This does not require the core: without it the version shows as "?" and the command still
     * returns 1.
     */
    private static int adminVersion(CommandContext<CommandSourceStack> ctx) {
        TormeTia core = TormeTia.getInstance();
        ctx.getSource().sendSystemMessage(Text.parse(
                "§6[TormeTia] §7Version §f" + (core != null ? core.getVersion() : "?") + " §7(NeoForge)"));
        return 1;
    }

    /**
     * Also runs for a bare /prommoadmin, because the root literal uses this same executor.
     */
    private static int adminInfo(CommandContext<CommandSourceStack> ctx) {
        ctx.getSource().sendSystemMessage(Text.parse(
                "§6[TormeTia] §7Admin commands: §f/prommoadmin version|info|reload"));
        return 1;
    }

    private static int adminGui(CommandContext<CommandSourceStack> ctx) {
        TormeTia core = TormeTia.getInstance();
        if (core == null) return 0;
        ServerPlayer player;
        try { player = ctx.getSource().getPlayerOrException(); }
        catch (CommandSyntaxException e) { core.getLocaleManager().send(ctx.getSource(), "player-only"); return 0; }
        AdminGUI.openMain(core, player);
        return 1;
    }

    private static int adminReload(CommandContext<CommandSourceStack> ctx) {
        TormeTia core = TormeTia.getInstance();
        if (core == null) return 0;
        // Configs are reloaded before locales; the confirmation below is plain text rather than a
        // locale key.
        core.getConfigManager().loadAll();
        core.getLocaleManager().load();
        ctx.getSource().sendSystemMessage(Text.parse("§6[TormeTia] §aConfiguration reloaded."));
        return 1;
    }

    /**
     * Stores the player's current level, block position and yaw as the spawn. Non-player sources
     * get the "admin.spawn.players-only" key rather than "player-only".
     */
    private static int adminSetSpawn(CommandContext<CommandSourceStack> ctx) {
        TormeTia core = TormeTia.getInstance();
        if (core == null) return 0;
        ServerPlayer player;
        try { player = ctx.getSource().getPlayerOrException(); }
        catch (CommandSyntaxException e) { core.getLocaleManager().send(ctx.getSource(), "admin.spawn.players-only"); return 0; }
        core.getWorldManager().setSpawn(player.serverLevel(), player.blockPosition(), player.getYRot());
        core.getLocaleManager().send(player, "admin.spawn.set");
        return 1;
    }

    /**
     * The name, type and era arguments must be supplied for Brigadier to reach this executor. The
     * handler sends the "admin.world.create-failed" key plus a fixed notice, then returns 1.
     */
    private static int adminCreateWorld(CommandContext<CommandSourceStack> ctx) {
        TormeTia core = TormeTia.getInstance();
        if (core == null) return 0;
        // Laufzeit-Weltenerstellung wird nicht unterstützt – nur Hinweis an den Absender
        core.getLocaleManager().send(ctx.getSource(), "admin.world.create-failed");
        ctx.getSource().sendSystemMessage(Text.parse(
                "§6[TormeTia] §eLaufzeit-Weltenerstellung wird in NeoForge nicht unterstützt. " +
                "Dimensionen müssen per Datapack definiert werden."));
        return 1;
    }

    private static int adminWorldList(CommandContext<CommandSourceStack> ctx) {
        TormeTia core = TormeTia.getInstance();
        if (core == null) return 0;
        core.getLocaleManager().send(ctx.getSource(), "admin.world.list-header");
        // The dimension id string, for example "minecraft:overworld", is the key used to look up
        // the world type and era. The player count covers that level only.
        for (ServerLevel level : core.getWorldManager().getLoadedLevels()) {
            String name = level.dimension().location().toString();
            core.getLocaleManager().send(ctx.getSource(), "admin.world.list-entry",
                    "name",    name,
                    "type",    core.getWorldManager().getWorldType(name).name(),
                    "era",     core.getWorldManager().getWorldEra(name).name(),
                    "players", String.valueOf(level.players().size()));
        }
        return 1;
    }

    private static int adminWorldTp(CommandContext<CommandSourceStack> ctx) {
        TormeTia core = TormeTia.getInstance();
        if (core == null) return 0;
        ServerPlayer player;
        try { player = ctx.getSource().getPlayerOrException(); }
        catch (CommandSyntaxException e) { core.getLocaleManager().send(ctx.getSource(), "player-only"); return 0; }
        // Because the argument is StringArgumentType.string(), a namespaced id has to be quoted,
        // as in "minecraft:the_nether", since a colon is not allowed in an unquoted Brigadier
        // string.
        String dim = StringArgumentType.getString(ctx, "dim");
        ServerLevel level = core.getWorldManager().getLevel(dim);
        // A null level means the world manager does not know this id; the admin is told, and the
        // result is 0.
        if (level == null) {
            core.getLocaleManager().send(player, "admin.world.not-found", "name", dim);
            return 0;
        }
        // The shared spawn is a block position, so adding 0.5 to X and Z centres the player on the
        // block. For example, spawn (10, 64, -3) becomes (10.5, 64, -2.5). Current yaw and pitch
        // are kept.
        BlockPos spawn = level.getSharedSpawnPos();
        player.teleportTo(level, spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5,
                player.getYRot(), player.getXRot());
        core.getLocaleManager().send(player, "admin.world.tp-success",
                "name", level.dimension().location().toString());
        return 1;
    }

    // ---- Player Login ----

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        TormeTia core = TormeTia.getInstance();
        if (core == null || !(event.getEntity() instanceof ServerPlayer player)) return;
        // The async loaders below take only this UUID.
        UUID uuid = player.getUUID();

        // Wallet, pets and cosmetics are loaded, and characters counted, through runAsync; the
        // count is captured for the runSync step.
        core.runAsync(() -> {
            core.getEconomyManager().loadAccountWallet(uuid);
            core.getPetManager().loadPets(uuid);
            core.getCosmeticManager().loadCosmetics(uuid);
            int characterCount = core.getCharacterManager().getCharacterCount(uuid);

            core.runSync(() -> {
                // If the player left during loading, the logout handler is run directly, which
                // unloads what was just loaded, and none of the join steps below are applied.
                if (player.hasDisconnected()) { onPlayerLogout(new PlayerEvent.PlayerLoggedOutEvent(player)); return; }
                core.getSurvivalManager().initPlayer(player);
                core.getCosmeticManager().applyCosmeticsToPlayer(player);

                // With no characters, the welcome and era selection appear only if
                // canCreateCharacter allows it; otherwise no GUI opens.
                if (characterCount == 0) {
                    if (core.getCharacterManager().canCreateCharacter(uuid)) {
                        core.getLocaleManager().send(player, "character.welcome");
                        core.getScheduler().runLater(
                                () -> CharacterGUI.openEraSelect(core, player), 10L);
                    }
                } else {
                    // loadActiveCharacter may return null. In that case no character state is
                    // applied, but the select prompt and GUI are still shown.
                    GameCharacter loaded = core.getCharacterManager().loadActiveCharacter(uuid);
                    if (loaded != null) core.getCharacterManager().loadAndApplyToPlayer(player, loaded);
                    core.getLocaleManager().send(player, "character.select-prompt");
                    core.getScheduler().runLater(
                            () -> CharacterSelectGUI.open(core, player), 10L);
                }
                // Titles and mute state are applied in both branches, after character handling.
                core.getTitleManager().onJoin(player);
                core.getMuteManager().applyMuteState(player);
            });
        });
    }

    // ---- Player Logout ----

    @SubscribeEvent
    public void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        TormeTia core = TormeTia.getInstance();
        if (core == null || !(event.getEntity() instanceof ServerPlayer player)) return;
        UUID uuid = player.getUUID();

        // Only when a character is active: capturePlayerState must come before unloadCharacter so
        // the player's current state is saved into the character first. The character id then
        // drives unloading of skills, professions and abilities.
        GameCharacter character = core.getCharacterManager().getActiveCharacter(uuid);
        if (character != null) {
            core.getCharacterManager().capturePlayerState(player, character);
            core.getCharacterManager().unloadCharacter(uuid);
            core.getSkillManager().unloadSkills(character.getId());
            core.getProfessionManager().unloadProfessions(character.getId());
            core.getAbilityProgressionManager().unloadAbilities(character.getId());
        }

        // Per-player cleanup keyed by UUID runs whether or not a character was active; skill
        // bonuses are removed via the player object itself.
        core.getSurvivalManager().removePlayer(uuid);
        core.getScoreboardManager().removePlayer(uuid);
        core.getProfessionBossBar().removePlayer(uuid);
        core.getSkillBonusManager().removeBonuses(player);
        core.getParticleEffect().removeEffect(uuid);
        core.getCosmeticManager().unloadCosmetics(uuid);
        core.getHatManager().removeHat(uuid);
        // Only pet unloading goes through runAsync; every other cleanup step runs directly in this
        // handler.
        core.runAsync(() -> core.getPetManager().unloadPets(uuid));

        // Clears any character-setup state CharacterGUI holds for this UUID.
        CharacterGUI.cleanupSetup(uuid);
    }
}
