/*
 * Supplies tab completions for one command, which it recognises by the hash of its upper-cased
 * label. The first argument completes to lower-cased sub-command names, and the second completes
 * to online player names after an add or remove argument.
 */
package me.velletro.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TabCompleter implements org.bukkit.command.TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {

		List<String> result = new ArrayList<String>();

		String label = command.getLabel();

		// 381287272 is "BANWAVE".hashCode()
		if (Integer.valueOf(381287272).equals(label.toUpperCase().hashCode())) {

			if (1 == (args.length)) {
				for (me.velletro.commands.BanWaveCMD.SubCommand subCommand : me.velletro.commands.BanWaveCMD.SubCommand
						.values()) {

					// Case-insensitive prefix match, for example "re" becomes "RE", which matches
					// REMOVE, offered as "remove".
					if (subCommand.name().startsWith(args[0].toUpperCase()))
						result.add(subCommand.name().toLowerCase());
				}
				return result;
			} else if (2 == (args.length) && ((args[0].toUpperCase())
					.startsWith(me.velletro.commands.BanWaveCMD.SubCommand.ADD.name())
					|| (args[0].toUpperCase())
							.startsWith(me.velletro.commands.BanWaveCMD.SubCommand.REMOVE.name()))) {
				// Player names are added in their original case.
				for (Player player : Bukkit.getOnlinePlayers()) {

					if (player.getName().toUpperCase().startsWith(args[1].toUpperCase()))
						result.add(player.getName());
				}
				return result;
			}
		}

		// Any other command, argument count or sub-command yields an empty list, not null.
		return result;
	}
}
