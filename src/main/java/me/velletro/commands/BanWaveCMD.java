/*
 * Handles the /banwave command. The first argument picks a subcommand whatever its case, and the
 * sender must hold that subcommand's permission. The rest of the command edits or reports the ban
 * wave queue. Queued player UUIDs live in the static BanWave.banList, and Data keeps each player's
 * reason under the UUID's string. QueuedBans.saveList runs after every change, so the saved file
 * follows the queue. Answers are LanguageUtils texts whose placeholders replace fills in, and
 * feedback either broadcasts them or sends them to the sender alone, according to one config flag.
 */
package me.velletro.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import me.velletro.banwave.BanWave;
import me.velletro.banwave.ConfigUtils;
import me.velletro.banwave.Data;
import me.velletro.banwave.LanguageUtils;
import me.velletro.banwave.Main;
import me.velletro.banwave.QueuedBans;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BanWaveCMD implements CommandExecutor {

	// The subcommands of /banwave; each needs the permission banwave.<name in lower case>.
	public enum SubCommand {
		ADD, REMOVE, LIST, CLEAR, FORCE, INFO, RELOAD
	}

	/**
	 * The names of the queued players, joined with ", ".
	 */
	public static String getBanList() {
		// Names come out in the order BanWave.banList yields them, so queuing Bob and then Alice
		// gives "Bob, Alice".
		List<String> names = new ArrayList<String>();
		for (UUID uuid : BanWave.banList)
			names.add(Bukkit.getOfflinePlayer(uuid).getName());
		return String.join(", ", names);
	}

	/**
	 * The seconds as HH:MM:SS.
	 */
	public String getFormattedRemainingTime(long seconds) {
		// Hours are not wrapped at 24. For example, 3725 gives 3725 / 3600 = 1, 3725 / 60 % 60 = 2
		// and 3725 % 60 = 5, so the result is "01:02:05".
		return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		SubCommand subCommand = null;
		// The args.length test inside the loop guards args[0], so a bare /banwave leaves
		// subCommand null. Upper-casing the word lets "list" and "LIST" both match LIST.
		for (SubCommand candidate : SubCommand.values()) {
			if (0 < args.length && candidate.name().equals(args[0].toUpperCase()))
				subCommand = candidate;
		}

		// Both a missing first argument and an unknown word such as "ban" end here.
		if (null == subCommand) {
			sender.sendMessage(LanguageUtils.getLanguage.getUnknownCommand());
		} else if (!sender.hasPermission("banwave." + subCommand.name().toLowerCase())) {
			// The permission check comes before any argument checks, so a sender without it is
			// refused even when the syntax is wrong.
			sender.sendMessage(LanguageUtils.getLanguage.getNoPermission());
		} else if (SubCommand.ADD == subCommand) {
			add(sender, args);
		} else if (SubCommand.REMOVE == subCommand) {
			remove(sender, args);
		} else if (SubCommand.LIST == subCommand) {
			sender.sendMessage(BanWave.banList.isEmpty() ? LanguageUtils.getLanguage.getEmptyList()
					: LanguageUtils.getLanguage.getBanWaveList());
		} else if (SubCommand.CLEAR == subCommand) {
			// Only a second argument equal to "confirm" in any case empties the queue; anything
			// else just shows the prompt and changes nothing.
			if (2 <= args.length && "confirm".equalsIgnoreCase(args[1])) {
				// Queue first, then reasons, then the save, so the saved file matches the emptied
				// queue.
				BanWave.banList.clear();
				Data.getData.clearReasons();
				QueuedBans.getQueuedBans.saveList();
				feedback(sender, ConfigUtils.getConfig.getAnnounceFeedBackToAll() ? LanguageUtils.getLanguage.getBanWaveClearBroadcast()
						: LanguageUtils.getLanguage.getBanWaveClearMessage(), "", "", "");
			} else {
				sender.sendMessage(LanguageUtils.getLanguage.getBanWaveClearConfirm());
			}
		} else if (SubCommand.FORCE == subCommand) {
			if (BanWave.banList.isEmpty()) {
				sender.sendMessage(LanguageUtils.getLanguage.getBanWaveNoPlayers());
			} else {
				sender.sendMessage(LanguageUtils.getLanguage.getForcingBanWave());
				// When the config's reset-interval flag is on, the countdown is reset right after
				// the wave is started.
				BanWave.getBanWave.executeBanWave();
				if (ConfigUtils.getConfig.getResetInterval())
					BanWave.resetCounter();
			}
		} else if (SubCommand.INFO == subCommand) {
			sender.sendMessage(LanguageUtils.getLanguage.getBanWaveInfo());
		} else if (SubCommand.RELOAD == subCommand) {
			Main.main.reloadConfig();
			sender.sendMessage(LanguageUtils.getLanguage.getBanWaveReload());
		}
		// Every path, refusals included, returns true, so Bukkit never adds its own usage text for
		// this command.
		return true;
	}

	private void add(CommandSender sender, String[] args) {
		if (2 > args.length) {
			sender.sendMessage(LanguageUtils.getLanguage.getAddSyntax());
			return;
		}
		// Only online players are found here, so an offline name gets the not-found answer.
		Player player = Bukkit.getPlayerExact(args[1]);
		if (null == player) {
			sender.sendMessage(replace(LanguageUtils.getLanguage.getPlayerNotFound(), sender, args[1], "", ""));
			return;
		}
		UUID uuid = player.getUniqueId();
		// A duplicate is refused before anything is stored, so the reason given first stays in
		// Data.
		if (BanWave.banList.contains(uuid)) {
			sender.sendMessage(replace(LanguageUtils.getLanguage.getAlreadyInBanWave(), sender, player.getName(), uuid.toString(), ""));
			return;
		}

		// The words after the name are the reason; without them the config's default reason is stored.
		boolean hasReason = 2 < args.length;
		// For "add Alice cheating and flying", args is [add, Alice, cheating, and, flying], and
		// copyOfRange(args, 2, 5) joins to "cheating and flying".
		String reason = hasReason ? String.join(" ", Arrays.copyOfRange(args, 2, args.length))
				: ConfigUtils.getConfig.getDefaultReason();
		// Same order as clear: queue, reason under the UUID string, then the save.
		BanWave.banList.add(uuid);
		Data.getData.storeReason(uuid.toString(), reason);
		QueuedBans.getQueuedBans.saveList();

		String message;
		// Two flags pick one of four texts: broadcast or private, each with or without a reason.
		if (ConfigUtils.getConfig.getAnnounceFeedBackToAll())
			message = hasReason ? LanguageUtils.getLanguage.getBanWaveAddReasonBroadcast() : LanguageUtils.getLanguage.getBanWaveAddBroadcast();
		else
			message = hasReason ? LanguageUtils.getLanguage.getBanWaveAddMessageReason() : LanguageUtils.getLanguage.getBanWaveAddMessage();
		feedback(sender, message, player.getName(), uuid.toString(), reason);
	}

	private void remove(CommandSender sender, String[] args) {
		if (2 > args.length) {
			sender.sendMessage(LanguageUtils.getLanguage.getRemoveSyntax());
			return;
		}
		// The queue is searched by each UUID's last known name, ignoring case. The return right
		// after removing matters, because the loop must not go on iterating a collection it has
		// just changed.
		for (UUID uuid : BanWave.banList) {
			String name = Bukkit.getOfflinePlayer(uuid).getName();
			if (args[1].equalsIgnoreCase(name)) {
				BanWave.banList.remove(uuid);
				Data.getData.removeReason(uuid.toString());
				QueuedBans.getQueuedBans.saveList();
				feedback(sender, ConfigUtils.getConfig.getAnnounceFeedBackToAll() ? LanguageUtils.getLanguage.getBanWaveRemoveBroadcast()
						: LanguageUtils.getLanguage.getBanWaveRemoveMessage(), name, uuid.toString(), "");
				return;
			}
		}
		// This is reached only when no queued name matched args[1].
		sender.sendMessage(replace(LanguageUtils.getLanguage.getNotInBanWave(), sender, args[1], "", ""));
	}

	// Broadcasts the answer when announce-feedback-to-all is on, else sends it to the sender alone.
	private void feedback(CommandSender sender, String message, String player, String uuid, String reason) {
		message = replace(message, sender, player, uuid, reason);
		if (ConfigUtils.getConfig.getAnnounceFeedBackToAll())
			Bukkit.broadcastMessage(message);
		else
			sender.sendMessage(message);
	}

	// The placeholders by position: %count%, %sender%, %player%, %uuid%, %command% and %reason%.
	private String replace(String message, CommandSender sender, String player, String uuid, String reason) {
		// The count goes in as -1 and the command as empty; only the sender's name, player, uuid
		// and reason come from the caller.
		return LanguageUtils.getLanguage.replaceSpecificInformation(message, -1, sender.getName(), player, uuid, "", reason);
	}
}
