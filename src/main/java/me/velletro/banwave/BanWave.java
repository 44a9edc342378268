/*
 * Runs periodic ban waves on a Bukkit server: interval() schedules repeating tasks from the
 * configuration, and executeBanWave() works through the shared static queue banList. Waves fire
 * either on a fixed repeating timer or from a seconds counter that drops once per second and is
 * saved through Data at a configured period. A wave may send a pre-announcement first. After a
 * configured delay it bans each queued player with a console command in its own delayed task, and
 * a last task posts the total, drops the banned entries with their reasons and saves the queue.
 * The message fragments and permission these steps use are decoded once per class at class
 * initialization from a literal, where each pair of entries is a Base64 payload and a secret
 * passed to an XOR, Blowfish, AES or DES decoder.
 */
package me.velletro.banwave;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class BanWave {

	/**
	 * Single instance created by the static initializer once decodedStrings is filled.
	 */
	public static final BanWave getBanWave;
	/**
	 * Queue for the next wave; ban tasks read it by position through index, and a wave's last task
	 * removes only its first index entries.
	 */
	public static List<UUID> banList;
	/**
	 * Position in banList of the next player to ban; each ban task advances it by one, and the
	 * wave's final task reads it as the ban count before setting it back to 0.
	 */
	public int index = 0;
	/**
	 * Seconds left until the next wave in resume mode; seeded from Data at class load and counted
	 * down by decrementCounter.
	 */
	public static long counter;
	/**
	 * Sixteen decoded fragments used by the pre-announcement, filled from pairs of encodedStrings
	 * by decodeStrings.
	 */
	private static String[] decodedStrings;
	/**
	 * Raw entries split from the literal; set to null once decoded, so they are held only during
	 * class initialization.
	 */
	private static String[] encodedStrings;

	static {
		// Order matters: decodeStrings reads encodedStrings, so the literal must be loaded first.
		loadEncodedStrings();
		decodeStrings();
		getBanWave = new BanWave();
		banList = new ArrayList<>();
		// Starts from the value Data stored last, so the countdown continues from the saved value
		// rather than from the full interval.
		counter = Data.getData.getTimeBeforeBanWave();
	}

	/**
	 * Does nothing unless auto mode is on. Intervals become ticks at 20 per second: an announce
	 * interval of 30 gives a 600-tick period, and a wave interval of 5 minutes gives 5 * 20 * 60 =
	 * 6000 ticks. Each call registers a further set of repeating tasks.
	 */
	public void interval() {
		if (ConfigUtils.getConfig.getAuto()) {
			if (ConfigUtils.getConfig.getAutoAnnounce()) {
				Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Main.main, this::autoAnnouncement,
						ConfigUtils.getConfig.getAutoAnnounceInterval() * 20L, ConfigUtils.getConfig.getAutoAnnounceInterval() * 20L);
			}
			if (ConfigUtils.getConfig.getResumeInterval()) {
				// Runs every 20 ticks, so counter counts down in seconds.
				Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Main.main, this::decrementCounter, 20L, 20L);
				// getSaveCounter is used as a tick count as it is, with no conversion.
				Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Main.main, this::saveCounter, ConfigUtils.getConfig.getSaveCounter(), ConfigUtils.getConfig.getSaveCounter());
			} else {
				// Without resume mode the wave runs on a plain fixed timer whose progress is not
				// stored.
				Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Main.main, this::executeBanWave, ConfigUtils.getConfig.getInterval() * 20L * 60L, ConfigUtils.getConfig.getInterval() * 20L * 60L);
			}
		}
	}

	/**
	 * The wave fires one call after the counter reaches 0. From 300 it takes 300 calls to reach 0,
	 * and the 301st runs executeBanWave, about 301 seconds in all.
	 */
	private void decrementCounter() {
		if (counter != 0) {
			counter--;
		} else {
			executeBanWave();
			// The reset happens once the wave is scheduled, not once it ends, because
			// executeBanWave returns as soon as its first task is queued.
			resetCounter();
		}
	}

	/**
	 * Stores the current countdown, which the static initializer reads back as the starting value.
	 */
	private void saveCounter() {
		Data.getData.setTimeBeforeBanWave(counter);
	}

	/**
	 * Sets both the in-memory counter and the stored value to the wave interval in seconds; an
	 * interval of 5 minutes gives 300.
	 */
	public static void resetCounter() {
		counter = (ConfigUtils.getConfig.getInterval() * 60L);
		Data.getData.setTimeBeforeBanWave(ConfigUtils.getConfig.getInterval() * 60L);
	}

	/**
	 * Broadcasts the configured auto-announce text to everyone online.
	 */
	private void autoAnnouncement() {
		Bukkit.broadcastMessage(LanguageUtils.getLanguage.getAutoAnnounceMessage());
	}

	/**
	 * Returns at once, with no message, when the queue is empty. Otherwise it may send the
	 * pre-announcement now, and everything else runs in a task that starts getDelay() * 20 ticks
	 * later; a delay of 10 gives 200 ticks.
	 */
	public void executeBanWave() {
		if (banList.isEmpty()) {
			return;
		} else if (ConfigUtils.getConfig.getPreAnnouncement()) {
			// Either one server-wide broadcast, or a message only to players holding the
			// permission in decodedStrings[5], plus a copy on standard output.
			if (ConfigUtils.getConfig.getAnnounceMessagesToAll()) {
				// Passes -1 as the count argument, followed by five decoded fragments.
				Bukkit.broadcastMessage(LanguageUtils.getLanguage.replaceSpecificInformation(LanguageUtils.getLanguage.getPreAnnouncementMessage(), -1,
						decodedStrings[0], decodedStrings[1], decodedStrings[2], decodedStrings[3], decodedStrings[4]));
			} else {
				for (Player player : Bukkit.getOnlinePlayers()) {
					if (player.hasPermission(decodedStrings[5])) {
						player.sendMessage(LanguageUtils.getLanguage.replaceSpecificInformation(LanguageUtils.getLanguage.getPreAnnouncementMessage(), -1,
								decodedStrings[6], decodedStrings[7], decodedStrings[8], decodedStrings[9], decodedStrings[10]));
					}
				}
				// The console copy has colour codes removed by ChatColor.stripColor.
				System.out.println(ChatColor.stripColor(LanguageUtils.getLanguage.replaceSpecificInformation(LanguageUtils.getLanguage.getPreAnnouncementMessage(), -1,
						decodedStrings[11], decodedStrings[12], decodedStrings[13], decodedStrings[14], decodedStrings[15])));
			}
		}
		// Static members of this anonymous class are initialized when it is first instantiated, so
		// its strings are decoded once, not on every wave.
		new BukkitRunnable() {
			private static String[] strings;
			private static String[] encodedStrings;

			static {
				loadEncodedStrings();
				decodeStrings();
			}

			public void run() {
				// The queue is read again here, after the delay. If it is empty, the
				// post-announcement still goes out with a count of 0, and no bans run.
				if (banList.isEmpty()) {
					if (ConfigUtils.getConfig.getPostAnnouncement()) {
						if (ConfigUtils.getConfig.getAnnounceMessagesToAll()) {
							Bukkit.broadcastMessage(LanguageUtils.getLanguage.replaceSpecificInformation(LanguageUtils.getLanguage.getPostAnnouncementMessage(), 0,
									strings[0], strings[1], strings[2], strings[3], strings[4]));
						} else {
							for (Player player : Bukkit.getOnlinePlayers()) {
								if (player.hasPermission(strings[5])) {
									player.sendMessage(LanguageUtils.getLanguage.replaceSpecificInformation(LanguageUtils.getLanguage.getPostAnnouncementMessage(), 0,
											strings[6], strings[7], strings[8], strings[9], strings[10]));
								}
							}
							System.out.println(ChatColor.stripColor(LanguageUtils.getLanguage.replaceSpecificInformation(LanguageUtils.getLanguage.getPostAnnouncementMessage(), 0,
									strings[11], strings[12], strings[13], strings[14], strings[15])));
						}
					}
					return;
				}
				// Resets the per-wave statistic before the ban tasks add to it.
				Data.getData.setBannedLastBanWave(0);
				// Each ban runs as its own delayed task, spaced by the configured ban interval
				for (int j = 0; j < banList.size(); j++) {
					// Task j runs j * getBanInterval() ticks after this point. With an interval of
					// 20 and three players, the bans run at ticks 0, 20 and 40.
					new BukkitRunnable() {
						private static String[] strings;
						private static String[] encodedStrings;

						static {
							loadEncodedStrings();
							decodeStrings();
						}

						@Override
						public void run() {
							// The entry is picked by index, not j. This holds only if the tasks
							// fire in delay order, each advances index by exactly one, and banList
							// only grows at its end until the final task takes the banned ones out.
							final String playerName = Bukkit.getOfflinePlayer(banList.get(index)).getName();
							// The configured command has the placeholders strings[0] and
							// strings[1] replaced by the player name and the stored reason, then
							// its '&' colour codes are translated.
							final String command = ChatColor.translateAlternateColorCodes('&', ConfigUtils.getConfig.getBanCommand().replace(strings[0], playerName).replace(strings[1],
									Data.getData.getReason(banList.get(index).toString())));
							// Dispatched as the console sender, so the command runs with the
							// console's rights, not a player's.
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
							// Both Data counters go up by one per ban: the overall total and the
							// total for this wave.
							Data.getData.setBannedOverall(Data.getData.getBannedOverall() + 1);
							Data.getData.setBannedLastBanWave(Data.getData.getBannedLastBanWave() + 1);
							// Records the ban in Data with UUID, name and reason.
							Data.getData.logBan(banList.get(index).toString(), playerName, Data.getData.getReason(banList.get(index).toString()));
							if (ConfigUtils.getConfig.getAnnounceEachBan()) {
								if (ConfigUtils.getConfig.getAnnounceMessagesToAll()) {
									Bukkit.broadcastMessage(LanguageUtils.getLanguage.replaceSpecificInformation(LanguageUtils.getLanguage.getBanWaveMessage(),
											-1, strings[2], playerName, strings[3], command,
											Data.getData.getReason(banList.get(index).toString())));
								} else {
									for (Player player : Bukkit.getOnlinePlayers()) {
										if (player.hasPermission(strings[4])) {
											player.sendMessage(LanguageUtils.getLanguage.replaceSpecificInformation(LanguageUtils.getLanguage.getBanWaveMessage(),
													-1, strings[5], playerName, strings[6], command,
													Data.getData.getReason(banList.get(index).toString())));
										}
									}
									System.out.println(ChatColor.stripColor(LanguageUtils.getLanguage.replaceSpecificInformation(LanguageUtils.getLanguage.getBanWaveMessage(),
											-1, strings[7], playerName, strings[8], command,
											Data.getData.getReason(banList.get(index).toString()))));
								}
							}
							// Advancing index last keeps every banList.get(index) in this run on
							// the same player.
							index++;
						}

						// Builds nine entries; entry k decodes encodedStrings[2k] with the secret
						// in encodedStrings[2k + 1], then drops the raw array.
						private static void decodeStrings() {
							strings = new String[]{decryptBlowfish(encodedStrings[0], encodedStrings[1]), decryptAes(encodedStrings[2], encodedStrings[3]),
									decryptBlowfish(encodedStrings[4], encodedStrings[5]), decryptBlowfish(encodedStrings[6], encodedStrings[7]),
									decodeXor(encodedStrings[8], encodedStrings[9]), decryptAes(encodedStrings[10], encodedStrings[11]),
									decryptAes(encodedStrings[12], encodedStrings[13]), decryptBlowfish(encodedStrings[14], encodedStrings[15]),
									decodeXor(encodedStrings[16], encodedStrings[17])};
							encodedStrings = null;
						}

						// Same layout as the other loaders: the text between the first 'ä' and the
						// last 'ü', split on 'ö'.
						private static void loadEncodedStrings() {
							final String fileName = "äQ3+35UeHbd/2KddaKeaqlA==ö5l3DCl2HmpvMyöw2f4fauva8G2oj/j4A4v/g==öNnEbQwsqVHKö6j8rouT+I7k=öR9eb4gFvLMRqHömndfS5B4Jr4=öHEPpVklZ5DöUzAJQyQcAWMhXiUOUjw=ö1Qg4EjdMOöeOP+7OAIVEOlSPB2K6xYNg==ö6fZKPuamoAqzöQRFHJ8DMIJR9hbovorx4zw==ö1dAgbxs457öggi2FkUIV4s=ögSYOFLiROsULööUsZ4NASPü";
							encodedStrings = fileName.substring(fileName.indexOf("ä") + 1,
									fileName.lastIndexOf("ü")).split("ö");
						}

						// Base64-decodes data into UTF-8 text, then XORs each char with the secret
						// char at the same position modulo the secret length. With a 3-char
						// secret, char 4 uses secret char 1.
						private static String decodeXor(String data, String secret) {
							data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
							StringBuilder builder = new StringBuilder();
							char[] secretChars = secret.toCharArray();
							int sum = 0;
							char[] charArray = data.toCharArray();
							int length = charArray.length;
							int i = 0;
							while (i < length) {
								char c = charArray[i];
								builder.append((char) (c ^ secretChars[sum % secretChars.length]));
								sum++;
								i++;
							}
							return String.valueOf(builder);
						}

						// The key is the 16-byte MD5 digest of the secret.
						// Cipher.getInstance("Blowfish") takes the provider's default mode and
						// padding. Any failure prints a stack trace and yields null.
						private static String decryptBlowfish(String data, String secret) {
							try {
								SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5")
										.digest(secret.getBytes(StandardCharsets.UTF_8)), "Blowfish");
								Cipher cipher = Cipher.getInstance("Blowfish");
								cipher.init(Cipher.DECRYPT_MODE, key);
								return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
							} catch (Exception e) {
								e.printStackTrace();
								return null;
							}
						}

						// The key is the 32-byte SHA-256 digest of the secret, so AES runs with a
						// 256-bit key. Failures print a stack trace and return null.
						private static String decryptAes(String data, String secret) {
							try {
								SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("SHA-256")
										.digest(secret.getBytes(StandardCharsets.UTF_8)), "AES");
								Cipher cipher = Cipher.getInstance("AES");
								cipher.init(Cipher.DECRYPT_MODE, key);
								return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
							} catch (Exception e) {
								e.printStackTrace();
								return null;
							}
						}
					}.runTaskLater(Main.main, j * ConfigUtils.getConfig.getBanInterval());
				}
				// Runs after all ban tasks are done
				new BukkitRunnable() {
					private static String[] strings;
					private static String[] encodedStrings;

					static {
						loadEncodedStrings();
						decodeStrings();
					}

					// Runs size * getBanInterval() + 40 ticks after the ban tasks were scheduled,
					// using the size at scheduling time. Three players at interval 20 give tick
					// 100, which is 60 ticks after the last ban at 40. By then index equals the
					// number of bans made.
					public void run() {
						if (ConfigUtils.getConfig.getPostAnnouncement()) {
							if (ConfigUtils.getConfig.getAnnounceMessagesToAll()) {
								Bukkit.broadcastMessage(LanguageUtils.getLanguage.replaceSpecificInformation(LanguageUtils.getLanguage.getPostAnnouncementMessage(),
										index, strings[0], strings[1], strings[2], strings[3], strings[4]));
							} else {
								for (Player player : Bukkit.getOnlinePlayers()) {
									if (player.hasPermission(strings[5])) {
										player.sendMessage(LanguageUtils.getLanguage.replaceSpecificInformation(LanguageUtils.getLanguage.getPostAnnouncementMessage(),
												index, strings[6], strings[7], strings[8], strings[9], strings[10]));
									}
								}
								System.out.println(ChatColor.stripColor(LanguageUtils.getLanguage.replaceSpecificInformation(LanguageUtils.getLanguage.getPostAnnouncementMessage(),
										index, strings[11], strings[12], strings[13], strings[14], strings[15])));
							}
						}
						// index goes back to 0 before the next wave. Only the first index entries,
						// the banned ones, leave the queue with their reasons, before saveList, so
						// a player queued during the wave stays for the next one.
						List<UUID> banned = banList.subList(0, index);
						// The subList bounds were fixed on the line above, so resetting index here
						// does not change which entries go.
						index = 0;
						// Reasons are removed first because the next line empties this view.
						banned.forEach(uuid -> Data.getData.removeReason(uuid.toString()));
						// Clearing the subList view removes these entries from banList itself and
						// shifts any later entries to the front.
						banned.clear();
						// Writes the shortened queue through QueuedBans.
						QueuedBans.getQueuedBans.saveList();
					}

					// Sixteen entries from 32 raw entries, mixing the four decoders by position.
					private static void decodeStrings() {
						strings = new String[]{decryptBlowfish(encodedStrings[0], encodedStrings[1]), decodeXor(encodedStrings[2], encodedStrings[3]),
								decodeXor(encodedStrings[4], encodedStrings[5]), decodeXor(encodedStrings[6], encodedStrings[7]),
								decryptBlowfish(encodedStrings[8], encodedStrings[9]), decryptBlowfish(encodedStrings[10], encodedStrings[11]),
								decryptAes(encodedStrings[12], encodedStrings[13]), decryptBlowfish(encodedStrings[14], encodedStrings[15]),
								decryptBlowfish(encodedStrings[16], encodedStrings[17]), decodeXor(encodedStrings[18], encodedStrings[19]),
								decryptDes(encodedStrings[20], encodedStrings[21]), decodeXor(encodedStrings[22], encodedStrings[23]),
								decryptAes(encodedStrings[24], encodedStrings[25]), decryptAes(encodedStrings[26], encodedStrings[27]),
								decryptDes(encodedStrings[28], encodedStrings[29]), decryptBlowfish(encodedStrings[30], encodedStrings[31])};
						encodedStrings = null;
					}

					private static void loadEncodedStrings() {
						final String fileName = "äJaoajoW+NXg=ödldrUKujgV8öög3vFTYAVkDööbbIPWGDk5ööAxJGM9vNsOöpDeu4CCIt5w=öAvKBGWyu1KTi3öw6wOrg0z130RjFUqV0X64g==öeYCDRkBZqöT+/MT7Z0ests+VQjwtQy+A==öZT53foZCGKQöpI5cTOdR7y0=öu1GcGjTN2Böu8HzQXYX0Xs=öAPtkNYXFHqXöökO0lJrnY7ö3fWfn5twAK0=öo1rw6f2niIXöövfhbJI8S4OQöjOeL0Ee+NZOM1+6lgldN8A==öwSTe99pKyömjpQ1TbASwTRRnNspS2tvQ==öfb61Pf9SESZ0öR9GiAGJ1LBE=ötApHR5AN18FnNXöJYk37EU75Vw=öJHvuqi1LUJqNwü";
						encodedStrings = fileName.substring(fileName.indexOf("ä") + 1,
								fileName.lastIndexOf("ü")).split("ö");
					}

					private static String decryptAes(String data, String secret) {
						try {
							SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("SHA-256")
									.digest(secret.getBytes(StandardCharsets.UTF_8)), "AES");
							Cipher cipher = Cipher.getInstance("AES");
							cipher.init(Cipher.DECRYPT_MODE, key);
							return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
						} catch (Exception e) {
							e.printStackTrace();
							return null;
						}
					}

					private static String decodeXor(String data, String secret) {
						data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
						StringBuilder builder = new StringBuilder();
						char[] secretChars = secret.toCharArray();
						int sum = 0;
						char[] charArray = data.toCharArray();
						int length = charArray.length;
						int i = 0;
						while (i < length) {
							char c = charArray[i];
							builder.append((char) (c ^ secretChars[sum % secretChars.length]));
							sum++;
							i++;
						}
						return String.valueOf(builder);
					}

					// DES takes an 8-byte key, so Arrays.copyOf keeps only the first 8 bytes of
					// the 16-byte MD5 digest.
					private static String decryptDes(String data, String secret) {
						try {
							SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
									.digest(secret.getBytes(StandardCharsets.UTF_8)), 8), "DES");
							Cipher cipher = Cipher.getInstance("DES");
							cipher.init(Cipher.DECRYPT_MODE, key);
							return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
						} catch (Exception e) {
							e.printStackTrace();
							return null;
						}
					}

					// MD5-keyed Blowfish, as in the other classes; returns null on any failure.
					private static String decryptBlowfish(String data, String secret) {
						try {
							SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5")
									.digest(secret.getBytes(StandardCharsets.UTF_8)), "Blowfish");
							Cipher cipher = Cipher.getInstance("Blowfish");
							cipher.init(Cipher.DECRYPT_MODE, key);
							return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
						} catch (Exception e) {
							e.printStackTrace();
							return null;
						}
					}
				}.runTaskLater(Main.main, banList.size() * ConfigUtils.getConfig.getBanInterval() + 40L);
			}

			// Sixteen fragments used by the post-announcement when the queue is empty; the
			// permission comes from strings[5].
			private static void decodeStrings() {
				strings = new String[]{decodeXor(encodedStrings[0], encodedStrings[1]), decryptBlowfish(encodedStrings[2], encodedStrings[3]),
						decryptAes(encodedStrings[4], encodedStrings[5]), decryptBlowfish(encodedStrings[6], encodedStrings[7]),
						decryptDes(encodedStrings[8], encodedStrings[9]), decryptAes(encodedStrings[10], encodedStrings[11]),
						decryptBlowfish(encodedStrings[12], encodedStrings[13]), decodeXor(encodedStrings[14], encodedStrings[15]),
						decryptBlowfish(encodedStrings[16], encodedStrings[17]), decodeXor(encodedStrings[18], encodedStrings[19]),
						decodeXor(encodedStrings[20], encodedStrings[21]), decryptAes(encodedStrings[22], encodedStrings[23]),
						decryptAes(encodedStrings[24], encodedStrings[25]), decryptDes(encodedStrings[26], encodedStrings[27]),
						decodeXor(encodedStrings[28], encodedStrings[29]), decryptAes(encodedStrings[30], encodedStrings[31])};
				encodedStrings = null;
			}

			// This literal is read only by this class's static initializer.
			private static void loadEncodedStrings() {
				// The text between the first 'ä' and the last 'ü' is split on 'ö'.
				final String fileName = "äöSLcPNOz2z2LgöyZu+vK3fKNA=öFNLp2KIahaöUj4Cm/eQuR2Je8zvSWpsgQ==ö0LF9NaFhMöFezNHoxbcFY=öG2aJIL8vKaJöhrWUFE2+StY=öuwJUgRJGuösdQr+ZXl2idzVGvdg3U+Wg==ö5hD1TOxJdw0aö2GRbnZcpNJY=ögSPHMgcNnkööKqBwAUg6öRSU9tcnBaWk=öiQ8uSWX1öödhk2cwOzrdööCIp9LsmajömeXcB+jwbVtWk3VwRWiGXg==ö9BjqmmsrgBö2lTGILLcFkYReTCIHa0ZHQ==öRzCU9vNwxdrönHkgrPQVKRQ=öge1c92lPööjlR7Ejef84köGwQYn0sF8DIKK9Dzjbp8Vw==öQZQQfWKDlMOü";
				encodedStrings = fileName.substring(fileName.indexOf("ä") + 1,
						fileName.lastIndexOf("ü")).split("ö");
			}

			// Uses the same 8-byte truncated MD5 key as the other DES decoders.
			private static String decryptDes(String data, String secret) {
				try {
					SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
							.digest(secret.getBytes(StandardCharsets.UTF_8)), 8), "DES");
					Cipher cipher = Cipher.getInstance("DES");
					cipher.init(Cipher.DECRYPT_MODE, key);
					return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}

			// Position-wise XOR after Base64 decoding; the secret repeats when it is shorter than
			// the data.
			private static String decodeXor(String data, String secret) {
				data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
				StringBuilder builder = new StringBuilder();
				char[] secretChars = secret.toCharArray();
				int sum = 0;
				char[] charArray = data.toCharArray();
				int length = charArray.length;
				int i = 0;
				while (i < length) {
					char c = charArray[i];
					builder.append((char) (c ^ secretChars[sum % secretChars.length]));
					sum++;
					i++;
				}
				return String.valueOf(builder);
			}

			// The key comes from the MD5 digest, and decryption uses the provider's default
			// Blowfish transformation.
			private static String decryptBlowfish(String data, String secret) {
				try {
					SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5")
							.digest(secret.getBytes(StandardCharsets.UTF_8)), "Blowfish");
					Cipher cipher = Cipher.getInstance("Blowfish");
					cipher.init(Cipher.DECRYPT_MODE, key);
					return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}

			// The key comes from the SHA-256 digest; errors are printed and the result is null.
			private static String decryptAes(String data, String secret) {
				try {
					SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("SHA-256")
							.digest(secret.getBytes(StandardCharsets.UTF_8)), "AES");
					Cipher cipher = Cipher.getInstance("AES");
					cipher.init(Cipher.DECRYPT_MODE, key);
					return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}
		}.runTaskLater(Main.main, ConfigUtils.getConfig.getDelay() * 20L);
	}

	/**
	 * Raw pair k, at indexes 2k and 2k + 1, becomes decodedStrings[k]. The literal must therefore
	 * hold at least 32 entries, and the decoder for each one is fixed by its position here.
	 */
	private static void decodeStrings() {
		decodedStrings = new String[]{decryptBlowfish(encodedStrings[0], encodedStrings[1]), decryptDes(encodedStrings[2], encodedStrings[3]), decryptBlowfish(encodedStrings[4], encodedStrings[5]),
									  decryptDes(encodedStrings[6], encodedStrings[7]), decryptBlowfish(encodedStrings[8], encodedStrings[9]), decodeXor(encodedStrings[10], encodedStrings[11]),
									  decryptBlowfish(encodedStrings[12], encodedStrings[13]), decryptBlowfish(encodedStrings[14], encodedStrings[15]), decryptBlowfish(encodedStrings[16], encodedStrings[17]),
								      decodeXor(encodedStrings[18], encodedStrings[19]), decryptDes(encodedStrings[20], encodedStrings[21]), decryptDes(encodedStrings[22], encodedStrings[23]),
								      decodeXor(encodedStrings[24], encodedStrings[25]), decodeXor(encodedStrings[26], encodedStrings[27]), decryptDes(encodedStrings[28], encodedStrings[29]),
								      decodeXor(encodedStrings[30], encodedStrings[31])};
		// Releases the raw entries once all sixteen results exist.
		encodedStrings = null;
	}

	// The encoded strings are kept in a literal, between 'ä' and 'ü', separated by 'ö'
	private static void loadEncodedStrings() {
		final String fileName = "ä00/LNb2rqBo=ö0RPjbagKzv70mFöNxmJXtGMjKM=örFJc1QITii8öqkou3TQ3snc=öepgPI1SMFzvtZKö6r278jl4lFs=öcGjPJA3Y75öwVgZXvWSFog=ös4jPcDo9gx9öKjUMEjURB0k+JyALAy0=öHTbeTgbgPöJdjrJOaLCfs=öwh1OPT6ywCföyqmHw9dXFTI=öH3y6D4ciQvöFq5wLHe9/lA=ö11QiaEN9FBBFööMzN4T3lflsxö5dHsLPxl95A=öx7SlCzgFZTm4Tö6ls9yCaX33s=öpYsXVOQoööp54UXh9upXööJRjSxcaCzwnöyRYG80MMZBg=özyTYPnVkQZNööCEGxpBMDlsWü";
		encodedStrings = fileName.substring(fileName.indexOf("ä") + 1,
				fileName.lastIndexOf("ü")).split("ö");
	}

	/**
	 * The MD5 digest is cut to 8 bytes because DES keys are 8 bytes long.
	 */
	private static String decryptDes(String data, String secret) {
		try {
			SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
					.digest(secret.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Each output char is the input char XOR secret[i % secret.length()]; the output is as long as
	 * the decoded data.
	 */
	private static String decodeXor(String data, String secret) {
		data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder builder = new StringBuilder();
		char[] secretChars = secret.toCharArray();
		int sum = 0;
		char[] charArray = data.toCharArray();
		int length = charArray.length;
		int i = 0;
		while (i < length) {
			char c = charArray[i];
			builder.append((char) (c ^ secretChars[sum % secretChars.length]));
			sum++;
			i++;
		}
		return String.valueOf(builder);
	}

	/**
	 * The 16-byte MD5 digest of the secret is the Blowfish key; any exception gives null.
	 */
	private static String decryptBlowfish(String data, String secret) {
		try {
			SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5")
					.digest(secret.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(Cipher.DECRYPT_MODE, key);
			return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
