/*
 * Supplies the plugin's message texts from a YAML language file in the plugin's data folder, and
 * falls back to built-in strings when a key is missing or a lookup fails. At class load a static
 * block fills an identity index table, splits one literal into alternating data and key parts,
 * decodes 131 built-in strings with one of four routines, and then creates the shared instance and
 * the language file path. Each message getter re-reads the file, looks up one key and passes the
 * text through replaceGenericInformation. That method prepends the prefix, fills server-wide
 * placeholders and translates colour codes. Callers can then fill per-event placeholders with
 * replaceSpecificInformation.
 */
package me.velletro.banwave;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.velletro.commands.BanWaveCMD;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds no instance state, because every method reads only static fields, so all instances behave
 * the same and the shared getLanguage field serves every caller.
 */
public class LanguageUtils {
    /**
     * Resolved once in the static block from the configured file name. A later change to that name
     * in the config is not seen here unless something reassigns this public field.
     */
    public static File languagePath;
    /**
     * Identity lookup of 132 ints, where entry i holds i, used in place of numeric literals
     * everywhere in this class. For example, intConstants[38] is just 38. It must be filled before
     * any other static step reads it.
     */
    private static int[] intConstants;
    /**
     * Alternating Base64 data and key strings split from the literal in initKeyParts, where part
     * 2i is the data and part 2i+1 the key for decoded slot i. It is set to null once decoding
     * finishes, so nothing may read it afterwards.
     */
    private static String[] keyParts;
    /**
     * The 131 decoded built-in strings: the bundled resource name, YAML lookup keys, log
     * fragments, fallback texts and regex placeholder patterns. Each message getter uses four
     * consecutive slots. For example, getPreAnnouncementMessage uses slots 5 to 8. A slot is null
     * if its decryption routine returned null.
     */
    private static String[] messageStrings;
    /**
     * Shared instance created in the static block after the tables are ready, so any getter
     * reached through it can use the decoded strings at once.
     */
    public static LanguageUtils getLanguage;

    static {
        // Order matters here. The index table must exist before initKeyParts reads
        // intConstants[1], and keyParts must exist before initMessageStrings consumes it. Any
        // exception escaping this block becomes an ExceptionInInitializerError, and the class then
        // stays unusable for the rest of the run.
        LanguageUtils.initIntConstants();
        // Must run before initMessageStrings, which reads every part and then clears the array.
        LanguageUtils.initKeyParts();
        // Decodes all 131 slots up front, so no getter ever runs a decryption routine itself.
        LanguageUtils.initMessageStrings();
        LanguageUtils.getLanguage = new LanguageUtils();
        // Main.main and ConfigUtils.getConfig must already be set when this class is first
        // touched, or this line throws a NullPointerException during class initialisation.
        languagePath = new File(Main.main.getDataFolder(),
                ConfigUtils.getConfig.getLanguageFile());
    }

    /**
     * Copies the bundled resource named by slot 0 into the data folder. On any exception it only
     * creates the parent directory of languagePath and does not retry the copy, so the file can
     * still be absent afterwards. In that case loadConfiguration yields an empty configuration and
     * the message getters use their fallbacks.
     */
    public void createLanguageFile() {
        try {
            // The second argument evaluates to 0 != 0, which is false, so this call never
            // overwrites an existing file; Bukkit only logs a warning when the target already
            // exists.
            Main.main.saveResource(messageStrings[LanguageUtils.intConstants[0]],
                    LanguageUtils.intConstants[0] != 0);
        } catch (Exception e) {
            languagePath.getParentFile().mkdirs();
        }
    }

    /**
     * Builds a fresh YamlConfiguration from disk on every call, so edits to the file apply to the
     * next message without a reload. The cost is two file reads per message getter: one for the
     * key and one for the prefix inside replaceGenericInformation.
     */
    public YamlConfiguration getLanguage() {
        return YamlConfiguration.loadConfiguration(languagePath);
    }

    /**
     * Returns the raw prefix from key slot 1 with no placeholder or colour handling. It must stay
     * outside replaceGenericInformation, which calls getPrefix itself and would otherwise recurse
     * without end.
     */
    public String getPrefix() {
        try {
            // A missing key makes getString return null without throwing, so the catch is skipped
            // and null comes back. String.valueOf in replaceGenericInformation then renders that
            // null as the four letters null.
            return this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[1]]);
        } catch (Exception e) {
            // Logs at info level: slot 2, the configured language file name, slot 3 and then the
            // exception text. The name is read from the config at the time of the call, which can
            // differ from the path fixed in languagePath.
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[2]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[3]])
                            .append(e.toString())));
            // The fallback prefix is slot 4, returned unchanged. Its colour codes are still
            // translated later, because replaceGenericInformation translates the prefix together
            // with the message.
            return messageStrings[LanguageUtils.intConstants[4]];
        }
    }

    /**
     * Looks up key slot 5. If the key is missing, getString returns null and the first replaceAll
     * inside replaceGenericInformation throws a NullPointerException, which lands in this catch.
     * Any other exception during substitution lands here too.
     */
    public String getPreAnnouncementMessage() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[5]]));
        } catch (Exception e) {
            // Logs slots 6 and 7 around the configured file name and the exception, in the same
            // layout as getPrefix.
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[6]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[7]])
                            .append(e.toString())));
            // Fallback slot 8 passes through replaceGenericInformation again with no surrounding
            // try. An exception raised by the substitution itself, rather than by a missing key,
            // therefore escapes this method on the second attempt.
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[8]]);
        }
    }

    /**
     * Same flow as getPreAnnouncementMessage: key slot 9, log fragments 10 and 11, and fallback
     * slot 12.
     */
    public String getPostAnnouncementMessage() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[9]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[10]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[11]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[12]]);
        }
    }

    /**
     * Key slot 13, log fragments 14 and 15, and fallback slot 16. The result already carries the
     * prefix and translated colours.
     */
    public String getBanWaveMessage() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[13]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[14]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[15]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[16]]);
        }
    }

    /**
     * Key slot 17, log fragments 18 and 19, and fallback slot 20. A missing key costs one info log
     * line per call, because nothing caches the outcome.
     */
    public String getNoPermission() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[17]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[18]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[19]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[20]]);
        }
    }

    /**
     * Key slot 21, log fragments 22 and 23, and fallback slot 24.
     */
    public String getPlayerNotFound() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[21]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[22]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[23]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[24]]);
        }
    }

    /**
     * Key slot 25, log fragments 26 and 27, and fallback slot 28.
     */
    public String getAlreadyInBanWave() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[25]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[26]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[27]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[28]]);
        }
    }

    /**
     * Key slot 29, log fragments 30 and 31, and fallback slot 32. Any per-event placeholders are
     * left in the text for replaceSpecificInformation.
     */
    public String getBanWaveAddBroadcast() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[29]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[30]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[31]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[32]]);
        }
    }

    /**
     * Key slot 33, log fragments 34 and 35, and fallback slot 36.
     */
    public String getBanWaveAddReasonBroadcast() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[33]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[34]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[35]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[36]]);
        }
    }

    /**
     * Key slot 37, log fragments 38 and 39, and fallback slot 40. Index 38 here is the same table
     * entry that translateColorCodes casts to a char, but the two uses are independent.
     */
    public String getBanWaveAddMessage() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[37]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[38]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[39]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[40]]);
        }
    }

    /**
     * Key slot 41, log fragments 42 and 43, and fallback slot 44.
     */
    public String getBanWaveAddMessageReason() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[41]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[42]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[43]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[44]]);
        }
    }

    /**
     * Key slot 45, log fragments 46 and 47, and fallback slot 48.
     */
    public String getBanWaveRemoveBroadcast() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[45]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[46]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[47]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[48]]);
        }
    }

    /**
     * Key slot 49, log fragments 50 and 51, and fallback slot 52.
     */
    public String getBanWaveRemoveMessage() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[49]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[50]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[51]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[52]]);
        }
    }

    /**
     * Key slot 53, log fragments 54 and 55, and fallback slot 56.
     */
    public String getNotInBanWave() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[53]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[54]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[55]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[56]]);
        }
    }

    /**
     * Key slot 57, log fragments 58 and 59, and fallback slot 60.
     */
    public String getBanWaveClearBroadcast() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[57]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[58]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[59]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[60]]);
        }
    }

    /**
     * Key slot 61, log fragments 62 and 63, and fallback slot 64.
     */
    public String getBanWaveClearMessage() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[61]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[62]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[63]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[64]]);
        }
    }

    /**
     * Key slot 65, log fragments 66 and 67, and fallback slot 68.
     */
    public String getBanWaveNoPlayers() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[65]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[66]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[67]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[68]]);
        }
    }

    /**
     * Key slot 69, log fragments 70 and 71, and fallback slot 72.
     */
    public String getForcingBanWave() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[69]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[70]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[71]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[72]]);
        }
    }

    /**
     * Key slot 73, log fragments 74 and 75, and fallback slot 76.
     */
    public String getEmptyList() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[73]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[74]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[75]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[76]]);
        }
    }

    /**
     * Key slot 77, log fragments 78 and 79, and fallback slot 80. The ban list text is inserted by
     * replaceGenericInformation, whatever the key says.
     */
    public String getBanWaveList() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[77]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[78]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[79]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[80]]);
        }
    }

    /**
     * Key slot 81, log fragments 82 and 83, and fallback slot 84.
     */
    public String getBanWaveClearConfirm() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[81]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[82]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[83]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[84]]);
        }
    }

    /**
     * Key slot 85, log fragments 86 and 87, and fallback slot 88. The plugin name, authors,
     * website and version placeholders in this text come from the plugin description.
     */
    public String getBanWaveInfo() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[85]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[86]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[87]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[88]]);
        }
    }

    /**
     * Key slot 89, log fragments 90 and 91, and fallback slot 92.
     */
    public String getBanWaveReload() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[89]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[90]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[91]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[92]]);
        }
    }

    /**
     * Key slot 93, log fragments 94 and 95, and fallback slot 96.
     */
    public String getUnknownCommand() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[93]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[94]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[95]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[96]]);
        }
    }

    /**
     * Key slot 97, log fragments 98 and 99, and fallback slot 100.
     */
    public String getAddSyntax() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[97]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[98]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[99]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[100]]);
        }
    }

    /**
     * Key slot 101, log fragments 102 and 103, and fallback slot 104.
     */
    public String getRemoveSyntax() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[101]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[102]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[103]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[104]]);
        }
    }

    /**
     * Key slot 105, log fragments 106 and 107, and fallback slot 108. This is the last message
     * getter; the slots after it hold placeholder patterns.
     */
    public String getAutoAnnounceMessage() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[105]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[106]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[107]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[108]]);
        }
    }

    /**
     * Fills six per-event placeholders whose regex patterns are slots 109 to 114, inserting the
     * counter as decimal text and then sender, player, uuid, command and reason. It adds no prefix
     * and translates no colour codes; the getters have already done both. A null s or a null
     * argument makes the call throw a NullPointerException.
     */
    public String replaceSpecificInformation(String s, int counter, String sender,
            String player, String uuid, String command, String reason) {
        // replaceAll reads each pattern as a regex and each replacement under Matcher rules, so a
        // dollar sign or backslash in the inserted text is read as a group reference or escape and
        // can throw. The steps run in order, so text inserted early, such as the sender, is still
        // scanned by the later patterns 111 to 114.
        return s.replaceAll(messageStrings[LanguageUtils.intConstants[109]], String.valueOf(counter))
                .replaceAll(messageStrings[LanguageUtils.intConstants[110]], sender)
                .replaceAll(messageStrings[LanguageUtils.intConstants[111]], player)
                .replaceAll(messageStrings[LanguageUtils.intConstants[112]], uuid)
                .replaceAll(messageStrings[LanguageUtils.intConstants[113]], command)
                .replaceAll(messageStrings[LanguageUtils.intConstants[114]], reason);
    }

    /**
     * Prepends the prefix to s after replacing fifteen placeholders. The patterns are slots 115 to
     * 124 and 126 to 130, and the values are the delay, the ban list text, the ban list size, the
     * plugin name, authors, website and version, the auto and interval settings, the remaining
     * time, the ban command, the language file name, the resume interval and the two Data ban
     * counts. It then translates colour codes over the whole string, prefix included.
     */
    private String replaceGenericInformation(String s) {
        // Every replacement value is computed on each call, whether or not its placeholder
        // appears, including getBanList, the Data counters and a getPrefix file read. The
        // remaining-time value is slot 125 when BanWave.counter equals -1L; otherwise a new
        // BanWaveCMD formats the counter. Colour translation runs last, so colour codes inside the
        // inserted values are translated too.
        return this
                .translateColorCodes(String.valueOf(new StringBuilder(String.valueOf(this.getPrefix()))
                        .append(s
                                .replaceAll(messageStrings[LanguageUtils.intConstants[115]],
                                        String.valueOf(ConfigUtils.getConfig.getDelay()))
                                .replaceAll(messageStrings[LanguageUtils.intConstants[116]],
                                        BanWaveCMD.getBanList())
                                .replaceAll(messageStrings[LanguageUtils.intConstants[117]],
                                        String.valueOf(BanWave.banList.size()))
                                .replaceAll(messageStrings[LanguageUtils.intConstants[118]],
                                        Main.main.getDescription().getName())
                                .replaceAll(messageStrings[LanguageUtils.intConstants[119]],
                                        Main.main.getDescription().getAuthors().toString())
                                .replaceAll(messageStrings[LanguageUtils.intConstants[120]],
                                        Main.main.getDescription().getWebsite().toString())
                                .replaceAll(messageStrings[LanguageUtils.intConstants[121]],
                                        Main.main.getDescription().getVersion())
                                .replaceAll(messageStrings[LanguageUtils.intConstants[122]],
                                        String.valueOf(ConfigUtils.getConfig.getAuto()))
                                .replaceAll(messageStrings[LanguageUtils.intConstants[123]],
                                        String.valueOf(ConfigUtils.getConfig.getInterval()))
                                .replaceAll(messageStrings[LanguageUtils.intConstants[124]],
                                        (BanWave.counter == -1L) ? messageStrings[LanguageUtils.intConstants[125]]
                                                : new BanWaveCMD().getFormattedRemainingTime(BanWave.counter))
                                .replaceAll(messageStrings[LanguageUtils.intConstants[126]],
                                        ConfigUtils.getConfig.getBanCommand())
                                .replaceAll(messageStrings[LanguageUtils.intConstants[127]],
                                        ConfigUtils.getConfig.getLanguageFile())
                                .replaceAll(messageStrings[LanguageUtils.intConstants[128]],
                                        String.valueOf(ConfigUtils.getConfig.getResumeInterval()))
                                .replaceAll(messageStrings[LanguageUtils.intConstants[129]],
                                        String.valueOf(Data.getData.getBannedLastBanWave()))
                                .replaceAll(messageStrings[LanguageUtils.intConstants[130]],
                                        String.valueOf(Data.getData.getBannedOverall())))));
    }

    /**
     * Converts alternate colour codes into Bukkit section-sign codes. The alternate character is
     * (char) 38, the ampersand, so text like &a becomes a colour code. Only an ampersand followed
     * by a valid colour or format letter is changed; other ampersands stay as they are.
     */
    private String translateColorCodes(String s) {
        return ChatColor.translateAlternateColorCodes(
                (char) LanguageUtils.intConstants[38], s);
    }

    // Decodes the message and placeholder table at class load
    private static void initMessageStrings() {
        // Sized by table entry 131, which is 131, so slots 0 to 130 exist, and 130 is the highest
        // slot replaceGenericInformation uses.
        LanguageUtils.messageStrings = new String[LanguageUtils.intConstants[131]];
        // Slot i is decoded from keyParts[2i] as data and keyParts[2i+1] as key. For example, slot
        // 0 uses parts 0 and 1, and slot 65 uses parts 130 and 131. The routine chosen for each
        // slot must match how that pair was produced, or the slot decodes to garbage or null.
        LanguageUtils.messageStrings[LanguageUtils.intConstants[0]] = decryptCipher(
                keyParts[LanguageUtils.intConstants[0]], keyParts[LanguageUtils.intConstants[1]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[1]] = decryptCipher(
                keyParts[LanguageUtils.intConstants[2]], keyParts[LanguageUtils.intConstants[3]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[2]] = decryptCipher(
                keyParts[LanguageUtils.intConstants[4]], keyParts[LanguageUtils.intConstants[5]]);
        // The first DES slot. decryptDes, decryptAes and decryptCipher catch their own exceptions
        // and return null, so a bad pair leaves a null slot instead of stopping class load.
        LanguageUtils.messageStrings[LanguageUtils.intConstants[3]] = decryptDes(
                keyParts[LanguageUtils.intConstants[6]], keyParts[LanguageUtils.intConstants[7]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[4]] = decryptDes(
                keyParts[LanguageUtils.intConstants[8]], keyParts[LanguageUtils.intConstants[9]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[5]] = decryptAes(
                keyParts[LanguageUtils.intConstants[10]], keyParts[LanguageUtils.intConstants[11]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[6]] = decryptCipher(
                keyParts[LanguageUtils.intConstants[12]], keyParts[LanguageUtils.intConstants[13]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[7]] = decryptDes(
                keyParts[LanguageUtils.intConstants[14]], keyParts[LanguageUtils.intConstants[15]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[8]] = decryptAes(
                keyParts[LanguageUtils.intConstants[16]], keyParts[LanguageUtils.intConstants[17]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[9]] = decryptCipher(
                keyParts[LanguageUtils.intConstants[18]], keyParts[LanguageUtils.intConstants[19]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[10]] = decryptCipher(keyParts[LanguageUtils.intConstants[20]], keyParts[LanguageUtils.intConstants[21]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[11]] = decryptCipher(keyParts[LanguageUtils.intConstants[22]], keyParts[LanguageUtils.intConstants[23]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[12]] = decryptAes(keyParts[LanguageUtils.intConstants[24]], keyParts[LanguageUtils.intConstants[25]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[13]] = decryptCipher(keyParts[LanguageUtils.intConstants[26]], keyParts[LanguageUtils.intConstants[27]]);
        // The first XOR slot. decryptXor catches nothing, so a malformed Base64 part here aborts
        // the whole static initialisation.
        LanguageUtils.messageStrings[LanguageUtils.intConstants[14]] = decryptXor(keyParts[LanguageUtils.intConstants[28]], keyParts[LanguageUtils.intConstants[29]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[15]] = decryptCipher(keyParts[LanguageUtils.intConstants[30]], keyParts[LanguageUtils.intConstants[31]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[16]] = decryptAes(keyParts[LanguageUtils.intConstants[32]], keyParts[LanguageUtils.intConstants[33]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[17]] = decryptCipher(keyParts[LanguageUtils.intConstants[34]], keyParts[LanguageUtils.intConstants[35]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[18]] = decryptXor(keyParts[LanguageUtils.intConstants[36]], keyParts[LanguageUtils.intConstants[37]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[19]] = decryptDes(keyParts[LanguageUtils.intConstants[38]], keyParts[LanguageUtils.intConstants[39]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[20]] = decryptAes(keyParts[LanguageUtils.intConstants[40]], keyParts[LanguageUtils.intConstants[41]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[21]] = decryptAes(keyParts[LanguageUtils.intConstants[42]], keyParts[LanguageUtils.intConstants[43]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[22]] = decryptAes(keyParts[LanguageUtils.intConstants[44]], keyParts[LanguageUtils.intConstants[45]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[23]] = decryptAes(keyParts[LanguageUtils.intConstants[46]], keyParts[LanguageUtils.intConstants[47]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[24]] = decryptXor(keyParts[LanguageUtils.intConstants[48]], keyParts[LanguageUtils.intConstants[49]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[25]] = decryptXor(keyParts[LanguageUtils.intConstants[50]], keyParts[LanguageUtils.intConstants[51]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[26]] = decryptAes(keyParts[LanguageUtils.intConstants[52]], keyParts[LanguageUtils.intConstants[53]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[27]] = decryptCipher(keyParts[LanguageUtils.intConstants[54]], keyParts[LanguageUtils.intConstants[55]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[28]] = decryptDes(keyParts[LanguageUtils.intConstants[56]], keyParts[LanguageUtils.intConstants[57]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[29]] = decryptXor(keyParts[LanguageUtils.intConstants[58]], keyParts[LanguageUtils.intConstants[59]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[30]] = decryptCipher(keyParts[LanguageUtils.intConstants[60]], keyParts[LanguageUtils.intConstants[61]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[31]] = decryptXor(keyParts[LanguageUtils.intConstants[62]], keyParts[LanguageUtils.intConstants[63]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[32]] = decryptCipher(keyParts[LanguageUtils.intConstants[64]], keyParts[LanguageUtils.intConstants[65]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[33]] = decryptCipher(keyParts[LanguageUtils.intConstants[66]], keyParts[LanguageUtils.intConstants[67]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[34]] = decryptCipher(keyParts[LanguageUtils.intConstants[68]], keyParts[LanguageUtils.intConstants[69]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[35]] = decryptDes(keyParts[LanguageUtils.intConstants[70]], keyParts[LanguageUtils.intConstants[71]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[36]] = decryptAes(keyParts[LanguageUtils.intConstants[72]], keyParts[LanguageUtils.intConstants[73]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[37]] = decryptAes(keyParts[LanguageUtils.intConstants[74]], keyParts[LanguageUtils.intConstants[75]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[38]] = decryptAes(keyParts[LanguageUtils.intConstants[76]], keyParts[LanguageUtils.intConstants[77]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[39]] = decryptAes(keyParts[LanguageUtils.intConstants[78]], keyParts[LanguageUtils.intConstants[79]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[40]] = decryptAes(keyParts[LanguageUtils.intConstants[80]], keyParts[LanguageUtils.intConstants[81]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[41]] = decryptCipher(keyParts[LanguageUtils.intConstants[82]], keyParts[LanguageUtils.intConstants[83]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[42]] = decryptDes(keyParts[LanguageUtils.intConstants[84]], keyParts[LanguageUtils.intConstants[85]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[43]] = decryptDes(keyParts[LanguageUtils.intConstants[86]], keyParts[LanguageUtils.intConstants[87]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[44]] = decryptCipher(keyParts[LanguageUtils.intConstants[88]], keyParts[LanguageUtils.intConstants[89]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[45]] = decryptXor(keyParts[LanguageUtils.intConstants[90]], keyParts[LanguageUtils.intConstants[91]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[46]] = decryptAes(keyParts[LanguageUtils.intConstants[92]], keyParts[LanguageUtils.intConstants[93]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[47]] = decryptDes(keyParts[LanguageUtils.intConstants[94]], keyParts[LanguageUtils.intConstants[95]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[48]] = decryptAes(keyParts[LanguageUtils.intConstants[96]], keyParts[LanguageUtils.intConstants[97]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[49]] = decryptCipher(keyParts[LanguageUtils.intConstants[98]], keyParts[LanguageUtils.intConstants[99]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[50]] = decryptCipher(keyParts[LanguageUtils.intConstants[100]], keyParts[LanguageUtils.intConstants[101]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[51]] = decryptXor(keyParts[LanguageUtils.intConstants[102]], keyParts[LanguageUtils.intConstants[103]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[52]] = decryptCipher(keyParts[LanguageUtils.intConstants[104]], keyParts[LanguageUtils.intConstants[105]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[53]] = decryptXor(keyParts[LanguageUtils.intConstants[106]], keyParts[LanguageUtils.intConstants[107]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[54]] = decryptAes(keyParts[LanguageUtils.intConstants[108]], keyParts[LanguageUtils.intConstants[109]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[55]] = decryptCipher(keyParts[LanguageUtils.intConstants[110]], keyParts[LanguageUtils.intConstants[111]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[56]] = decryptCipher(keyParts[LanguageUtils.intConstants[112]], keyParts[LanguageUtils.intConstants[113]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[57]] = decryptAes(keyParts[LanguageUtils.intConstants[114]], keyParts[LanguageUtils.intConstants[115]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[58]] = decryptCipher(keyParts[LanguageUtils.intConstants[116]], keyParts[LanguageUtils.intConstants[117]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[59]] = decryptXor(keyParts[LanguageUtils.intConstants[118]], keyParts[LanguageUtils.intConstants[119]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[60]] = decryptDes(keyParts[LanguageUtils.intConstants[120]], keyParts[LanguageUtils.intConstants[121]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[61]] = decryptAes(keyParts[LanguageUtils.intConstants[122]], keyParts[LanguageUtils.intConstants[123]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[62]] = decryptDes(keyParts[LanguageUtils.intConstants[124]], keyParts[LanguageUtils.intConstants[125]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[63]] = decryptDes(keyParts[LanguageUtils.intConstants[126]], keyParts[LanguageUtils.intConstants[127]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[64]] = decryptAes(keyParts[LanguageUtils.intConstants[128]], keyParts[LanguageUtils.intConstants[129]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[65]] = decryptAes(keyParts[LanguageUtils.intConstants[130]], keyParts[LanguageUtils.intConstants[131]]);
        // From here the part indices are literals, because intConstants has only 132 entries and
        // intConstants[132] would throw ArrayIndexOutOfBoundsException. The pairing rule
        // continues: slot 66 uses parts 132 and 133, up to slot 130 with parts 260 and 261, so the
        // split must yield at least 262 parts.
        LanguageUtils.messageStrings[LanguageUtils.intConstants[66]] = decryptXor(keyParts[132], keyParts[133]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[67]] = decryptAes(keyParts[134], keyParts[135]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[68]] = decryptCipher(keyParts[136], keyParts[137]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[69]] = decryptXor(keyParts[138], keyParts[139]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[70]] = decryptCipher(keyParts[140], keyParts[141]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[71]] = decryptCipher(keyParts[142], keyParts[143]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[72]] = decryptAes(keyParts[144], keyParts[145]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[73]] = decryptDes(keyParts[146], keyParts[147]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[74]] = decryptCipher(keyParts[148], keyParts[149]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[75]] = decryptXor(keyParts[150], keyParts[151]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[76]] = decryptDes(keyParts[152], keyParts[153]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[77]] = decryptDes(keyParts[154], keyParts[155]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[78]] = decryptAes(keyParts[156], keyParts[157]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[79]] = decryptXor(keyParts[158], keyParts[159]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[80]] = decryptAes(keyParts[160], keyParts[161]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[81]] = decryptDes(keyParts[162], keyParts[163]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[82]] = decryptXor(keyParts[164], keyParts[165]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[83]] = decryptXor(keyParts[166], keyParts[167]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[84]] = decryptXor(keyParts[168], keyParts[169]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[85]] = decryptDes(keyParts[170], keyParts[171]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[86]] = decryptAes(keyParts[172], keyParts[173]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[87]] = decryptCipher(keyParts[174], keyParts[175]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[88]] = decryptCipher(keyParts[176], keyParts[177]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[89]] = decryptCipher(keyParts[178], keyParts[179]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[90]] = decryptDes(keyParts[180], keyParts[181]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[91]] = decryptDes(keyParts[182], keyParts[183]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[92]] = decryptXor(keyParts[184], keyParts[185]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[93]] = decryptAes(keyParts[186], keyParts[187]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[94]] = decryptXor(keyParts[188], keyParts[189]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[95]] = decryptCipher(keyParts[190], keyParts[191]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[96]] = decryptDes(keyParts[192], keyParts[193]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[97]] = decryptXor(keyParts[194], keyParts[195]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[98]] = decryptXor(keyParts[196], keyParts[197]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[99]] = decryptDes(keyParts[198], keyParts[199]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[100]] = decryptDes(keyParts[200], keyParts[201]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[101]] = decryptAes(keyParts[202], keyParts[203]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[102]] = decryptAes(keyParts[204], keyParts[205]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[103]] = decryptDes(keyParts[206], keyParts[207]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[104]] = decryptXor(keyParts[208], keyParts[209]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[105]] = decryptCipher(keyParts[210], keyParts[211]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[106]] = decryptAes(keyParts[212], keyParts[213]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[107]] = decryptAes(keyParts[214], keyParts[215]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[108]] = decryptDes(keyParts[216], keyParts[217]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[109]] = decryptCipher(keyParts[218], keyParts[219]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[110]] = decryptAes(keyParts[220], keyParts[221]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[111]] = decryptAes(keyParts[222], keyParts[223]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[112]] = decryptXor(keyParts[224], keyParts[225]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[113]] = decryptXor(keyParts[226], keyParts[227]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[114]] = decryptCipher(keyParts[228], keyParts[229]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[115]] = decryptXor(keyParts[230], keyParts[231]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[116]] = decryptAes(keyParts[232], keyParts[233]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[117]] = decryptDes(keyParts[234], keyParts[235]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[118]] = decryptCipher(keyParts[236], keyParts[237]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[119]] = decryptDes(keyParts[238], keyParts[239]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[120]] = decryptAes(keyParts[240], keyParts[241]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[121]] = decryptDes(keyParts[242], keyParts[243]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[122]] = decryptAes(keyParts[244], keyParts[245]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[123]] = decryptDes(keyParts[246], keyParts[247]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[124]] = decryptXor(keyParts[248], keyParts[249]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[125]] = decryptXor(keyParts[250], keyParts[251]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[126]] = decryptAes(keyParts[252], keyParts[253]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[127]] = decryptXor(keyParts[254], keyParts[255]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[128]] = decryptCipher(keyParts[256], keyParts[257]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[129]] = decryptXor(keyParts[258], keyParts[259]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[130]] = decryptDes(keyParts[260], keyParts[261]);
        // Releases the parts once every slot is filled, so any later read of keyParts throws a
        // NullPointerException.
        LanguageUtils.keyParts = null;
    }

    // Key material is taken from a literal
    private static void initKeyParts() {
        // The payload sits between the first ä and the last ü and is split on ö into alternating
        // data and key parts. A part must never contain ö itself, or every later pair shifts by
        // one.
        final String fileName = "ärQglO4a3q7VHNnr84SpiKg==öieyKHZczCWwödhAsYE7g1GI=öscoxaoIovcöQF5QROJIB9xGefu4mSy+G3z7ZiGXeZtm3R/sAWvNFHU=öSjkn8cK3dGöH5N7puf/qjk=öqlTnUiJjLZöC6BdZGBrpMmdJ+IROk7b4skkp52z3ERbörikXTRh740öpn75O2ynmkKHyV2IrsvTcHTFjsYlqaSIgyk6q8hzg30=öt7hNurPZmOkö7jqeuUG+1SaRMhdblhAirUNJR4QSxcf9Awe699LgYG4XGnex7ob9CA==ö2x5fho17föe8rZTh8JkbY=öAySG3IiGWNö1UQjMMdPirPLKb4ervm1jK3E7BvvnpcMbrQn1aG4RjiUCwVA5DXAszKo0LuXbgwg1AycoUo5Ia1AeOeVJ2UYPgEx61fFOrTrPuSEQJvtTuhdHTgCr5Vv2tpaiftHkQU8öQNYBI6JdptTNömmPfg9RKVJ38AkHzSg9+MXuN+zR2D1S5öblFoIKSutf0h7hö92g0wUvTM3e8nUmA2E0RakYmfWypZerf61X28r1GT2G1L+eLXvMCgQ==ö3raGjkgDSB387ölBVsC83nxT8=öbEcEjzl18ömD8IjKHu+jUJBGihHQit+Zf2D+FSyowqPFar72gPNWU/Ps6FhqvcjxAkZTBORdGkftCNZmECDq/IlABUs0nmgg==öLs6O6IWTaf91göUmLdLCR+ukHQK1aXoSmiGg==ö8FuJvK3WKöeydMGiERFj5EVUotWBJlUxk/HQJZPlxWI0MXPBA=ö8H9vE1xQ0uötOC4BQDABQ8=öLgxshzTYrxhöeJEtM6za41aLW97N+sMlGB2aiwOMWi3utUb49Vzp3oy6FhyhlsZjp2fP/Xg7cjKzösctO9NHkmr2PöObaekKNtdFWRPUJWB/dUpQ==özz0wIyHyr81höMgwnJC12HycaTx0UAjZoJzlcOAsdAhgQISEmOFEuHAACUQ==öqcRHIVqHnooökZCsDl0i/a8=öLEeCtjCk268nö84Tj9QaytF7sStgRjkX+dGj5KYQMd+RrbE8Bl6nOi5h+n2WKcFDOzG/GJuimYpxVöyfkVWfmZ5öJ3A2xdXQ+zNR7Xc36vMsuHUnXVaHxm0Utaoqkv1DhUs=öqIkSuYsQhMöZutLhKw/XSYXQqLMipr0BPhgdQIteiW3bKI9HI/9srFstWtq4LY5YV8CThEByIBlö0DDhnFPVh2yVöcP+y5Tjh41KMqCoagdkgHQ==öBdIYAdSnQjöZBUgDlMpAA87ExxBHTgBCyZWSARWKQAPOxMcRFN/DwcxVgEPHzACC2w=öBvnasYlnöGFsmVAAXDRoQWXlTAB1ZQBhBMQ==öy7T1ast7öq++1FfQTjj4g8Dwp5uK/DNxRgj5IcM5g/trI2g1QjmEOHj3yHd9X9lF0sihGYqG+öIpUU1CeUmnö0vY1i/2ixQ4=ödWQO4PV8FqöyzewvqzNZ5E0aB6On/LXcj4Jilkh/bnYZ/qwI7Bzi/a33mJ4bdRAI4opFYL1vLm1öKwwF2dwPaLöKSIvXhQdH1YOKyc4Bw==öHFKsvop7jöz2/hpbIpOZtwm8vFF2f4+GVd41gP0wbPQ23tf2fVWanrFcagoiirCA==öxIcZngsvSn3xuöaEc=öRgA9VnZjuxlzöCbXyjhNDKkdc7TxB0Tm6LJu5WXeRNliLkwa/U8GqD+jUbdypisWW06xrAgr+7V4sOgg2If+/Z+8=ölg25kWoqZTh0söqiGG+XJxg5Y/fu8NoW7N6/zkU0w3fWM2öyt68dIrfojköaqNjaUnlQsKcuBqZZmop+nAbmjTXVgbJWdZe0pCcj0A8iS/1dlqdirAGO79wrO2Tö86Pm8K256elqmvölcRtCYEGWHA=öMy4DsddgTöpmOByEqzeYZYUU+OHV0YRrtji2ZC7nLGrB60vkZSucM5KE30pT4n+kv92Vron5iXx4XQbAct32Avcm2ILPdgbA==ö3A7Fm0eostDötfxMlQwy5G3OhP7GOrKaAg==ö371HHAh9rUjrö7ibPR34B6fLHjq9hJuXb+QI3X8OQ/FJlvoiH/45+h2nUuRkrBjgPb8Ajr71ufZGYötDTEnILneFwlözoh4K/2aMQLTXDcfNs5Nyg==öKeDlrcgV8fUgöLTu3qc9yLXclEkeUteJUufU9C7RaGGOtWZxl6+Jc/dfLNZsWQAZpv8yVQ5GS5uhwö16AKOWco2öU5Znu41pgogXX0HstiH/78fI0z7eq47cölvUqRHa6rxyölEHBJdTBX/Hl977DmNV0YavVFgV6n+WVjzaOT6e51rB3DybuuRvj9w==ö4CgCtLmnqiyövTsq6khCgk0=ö5LdH5QvFx8YLXözX+Mot5jJEfKVRP3wF5Km1F5T6509xOjDEpIFBMS5H9hb8FqvR9GsfVqq1ZZL6i/9R3qupq8sjY=öIyJIgJWon3hQYöIhwOXRxVZVEkLBIVDDEKFw==öPyc2j0H3VCsqoöLp7lh53Ix6E/utjDUMF9Tt9yjNrL1SR5W5nGMTWUZipJ3TmanRR5Pd1n1pjDEfd6öTN1k31ty4oöA3G15GG1hDE=öGsRs8Nhvnö4JWnPKwpVu4q63Jr0g7CAj3YPApKAW9FGICEzeyaMYWhSIbDxNIADbulwgL5iqYGxyhLEw9KfmXYLCnSdxtzzA==öq74yFWzlGikRTJcöYWxgscDRY1i0ssv9DX9chQ==öUMy0UGltö5HLWywONk9c3dB68quP85z3luekEgwX2/4QxfjW+CvmZbef+5rYsUw==öQduCEVqjMHcödGs=öNKq7jkay0köQ5wZPobScaZ726UwLmpREPV4AgaKGJBV1MbPPUMOeIgTOiQNPJG34tb9WjI4Iov+öy96Vzz3t4ShvöCFhMaBsMeTUzXEtAWTMXöf78ErbTWR2öu+pfvulF4btADNetPg4GIHyoazFmnl5KfhtJNzi4mBZN4BT7JKSg4wHNq+FoLltröDFmfuWAqRNö2IeFltcCX8I=ökyrUPaHzöWbNTEGbQhOxdDI9GzjcR/VwAo+u33HQCWJ2YUo9ru+lZj2FikjszKA==öcHWTApj0cöURPEEVGLLuL1y7izuWpuOQ==öqgkL0J2ERsUöYYJjK02aW4Wf/CGDnTTjq9XNX6Ua47J/44ht2EzBC7ELoYsn2L2uAQ==öthY2udnXj5öcXA=öKPTfdpDnöa4BhPOcfs5uSgDlmFZWZitJK1qzvxpvsdeD0CqcMdyVl0ws/IbLpRA==öjlL4eRWMj1OUPö+OZyZCfvJc+fGnu4r3qujQ==öXXZ8lXL4rsböiUhpCEbpC+GKCjxczxb/qUMBHljtDFhON7pmkiLHAX8j4cbMfXVCyg==ön0TnqKh26öIVmK3d9A6tQ=öSJCjkXbsbhöXbZFQCsXvT1Eb2Y0aSXW7GL4Hk/hIiCNIo8VPUwGdZU=ö07QSk9NWXC6ö9UAPZpWdPdzQnUikRjViwg==öBEX0EjWSjwEFbjöMC1FVQlKWBYHYkJcDA4WFxxvQFUME1MLAGJWSwIHFg==ösB09mj6yöGxENFJ61zDr4L9PC5yO4Ow==övwRr37wrXö69JwDf5rfzdGjw2xjbG0KRA1irxQecTOIWy54fCG+KLyvoVX4mVXtQ==ö8M2qKqZzöEAlHDjoHKx0GKylPBBcQUA==övf5mSiL0dJGbsöXIH5dlOJdV3hNMcJ+SyNLWpdJcY/6o4kcayOf6E+w9NUqr2i7O97Pg==ö4e7ak0Todfaö7zwr7o2ASJM=öBrUIRC7b54ömEwerfPFLM285uFZHPBPTOtz66+dGACpwj4FUlLuuJc=ö1f4NrToSwCX6gCöhybTQnTCyvRQOp36GYFPhw==ötoG6AuatöwxBrsrvKpumOHeIWXIyDoj6BwuCVWQm5QpkfIkZtRE4=ö0SgR5xdsDpcYöeXg=öCXQgjhUdEE1goZöLyRR1jyfTD8avmFrKV+cXOWZBKXN4C5fi+ixa1DD+9g=öwrOd9BEKZö6v0USjaU1kM=ö52yglAxL1xMZidöIUxrdog6gixmswLudVhLNlKeBECXBj8fgZY3OTMmza4=öDaKTnYBAKvöTGE=övA3cQFdGlUFöKNnwG0MF7XShJ6CIXjbW5fKG5QeJTX7+1vlVJhVAggQWMHXDW4eZ8AZ7+gXXObVUöuBqLVKdCöUFoMxVPX4SODuhItf8NClA==öz7fFqcMaHeAöcjVNNDNRX1g/EShdOTNRUlsuUCgVOzgfV145XHpeKjgcEQ==ö1Z8XWq17KöY1k=öYyHS0EPjUHöU3k4ITcGeVAfFhcvAi8mFTxWGVUQLx54JAw3EBNLGG5KbzMMeQQfVBo4CXgmDzVWXFxQLwE3Mg0tU1ofQj4AOT4GKwVaXwchAXgzCzxWGFgbbhs5MQZ3öuNlXGcYvz9öMCC065tWlLo=öEM8UqeMRNiöJ6rvVWwZHycw7SByIGc98Y2ztI7Tei+wJ/AGlgBF+1s=ö2vCz3VTaqaHmöirycWtMUsu8=ödkih9Jc9hEO7öip2Yz9+pk95QMsPqSzTydaL2/94GopdXRzgr/5+NGlIDex+K5v6820PfxMvac4AJQjvZofdvEG2gStp3251cH2syJNuNdoaN5zTts8slcLxWhWAMF28ZyT+pkakOl2Wc/k5rxGMCqc/yg3g9KC+ekOouR9KhdKGmOR9dNrnkXM4YhcYmvn6UvqVR/3uibexAO3ekViA/PJEImEahVVBzR3ONt3Wq8aWjNjr7CqBAB8BtKzXsjbNgQjUJMnzS2rYuGarIF9pn5+cQz6sK46YRnQ3ZWIFoi5Robp2QvxYAJnFw9r3c+aQ3szuGOSj4sFyjE0wcYe/rhrA=öl9oSanobCröAzo3yfCNtr8=öJlEohV0IK3eö/kfC4rmhge2zp0Eon+M74/qFBuU8nEcJ20ADr/IKb7U=ö32vXHfmBFs6öFNfQ8wSOkjs=öuBsgxHRj7UP9öcVYQCQ53Ugk5CQMwFDYAHz5eCHcYCyRBNgQHOFACMgtEöWaDakW1fWojö3gdYMENQZCdWc8WEL77Gig==öTm1sUF2SöNyM3OlNpAQwEYTcQFShiI1kiAQwHL2gWGyEvN1ktTwUCLihVötLBV7IocpAEuöOh5gcT75sEc=ö2NvUPBAj5ösmu7j9ICH5HqFuXtct59U2Azqo32j6NjtkX6smHG+tjlec0xsig1kx+r7X01kXDFXtgUzj7BiWms950J6PaEdA==ö9fQynSOdfNnöDjMATxgJBj9YIQ==öoWdbkphK9YcöGRUiLisWIQYuWiUnLlJvCD4eejE2WDsIIloxMCBbbw==öZzWBO6OiöuVXdDI/QCFc=öLsHSyZFfRrl8öXs159rQLLxrVlO1Vlr5jDIxVLo7qMlemgWr1CCHTKLwbhKrDBPikEmQQAeqIUmovö6tqnFVYuLoö89SFdY5gLWcGRymbX8WalQ==ö3vBSVKXuZjösiWgNTjp2JIkDyrxOf4L883sxWDhuTRSwjEftMh8V+NJ50vsC4XwZsfLneH5rQf1öSrYuiKZ22KBöesqSfZSn9GE=öYOmXaOGFrIHöSHYCRRcgM1R1TwtuNVcYMDcYMEkcJDpZACJ2UiUFDzgyREg=önAW6vGVnUiömyZAk0kh6gm/vKNJr0CvSQ==ö6ks94OI1Köfu+QduYsLBV17fZnWHBEwFikJNEyHA5iTAyvgUh/QSSn8S+GKZ8uACaD69nA8cgeöIyPnCQNRuöX7sWCYKK8c16w0ZN2c3vZQ==öUrqH7TK4öd7MEruts1eoQAqNqGw+ggFctSTPRZ779p2Am0zuEJ4DvMJAKZanEnV6S06WhhTLSI5MoGu6lmQF8/d6MS1F1P7aZ+RzLe8TaOkztqV/cr2Y=ökfSLsKgxHböe6oOhZzcQbQ=öN87UeLT2m2GEöspfG+6MvSLW87e8lI7OR4g==öZCaY8izbyöHcEFVdjQveqtCTDitxpKjA==öyjb63aoapgöQyBHHRcWöfU2ts3Lk25KöVFQhByAuOzRhöq7NjMOUPDt5GöoTIfoS20Eb82hF/jaCaIFg==ömRnhyUhfiöch4fAhQoYA==öWzznuQEmöhCfoi2yGmBNVS/XBDH2rzw==öyV9bCTDEöpFUl5lnVulMUNa1dg+4qiQ==öai3SrffqlöS+1uhU9R/Q4=öRfNvvz9OSöqytLd8gYksgHZvjr5HNP2g==öhOADIB5Vq8OipEöhJ4e/6XdyuAF/nTuQ2+XBA==öm5LTtFAsö4uxILHGmXUHTuB7dAZprnA==öHpsb0xdJbYöQmewDTMexSphL0KgxO5Ldg==öYfuZJdTbbzöipDuH8hixv2W/GmhWAOKwg==öfnCE0iiLtWRKöVA0mWixqöqyO7IOzP77UöEhxYJh8gNw==ögr3HpWYTZpöfZHukjX4pgdP6ktoDURfrQ==ö4x8s9Vc5otSöRyYpWCkSDCE0fw==öbJH6NgmFQZZö9A4sQFGU1o00r20kANNXGg==öbaqK5Pc8mVöQx0pGyAkDDg7GR0DVA==öfqHhTFmVLxköApuCDp3lDfgK6lmdaxk64Q==ö4kgqOjFrü";
        // The substring starts one character after the first ä (intConstants[1] is 1) and ends
        // just before the last ü. String.split drops trailing empty parts, so an ö right before
        // the closing marker adds no extra part.
        LanguageUtils.keyParts = fileName.substring(
                fileName.indexOf("ä") + LanguageUtils.intConstants[1], fileName.lastIndexOf("ü"))
                .split("ö");
    }

    /**
     * Derives a 256-bit AES key from the SHA-256 digest of the key string's UTF-8 bytes,
     * Base64-decodes s, decrypts it and reads the plaintext as UTF-8. Any failure, such as a wrong
     * key that causes a padding error, prints the stack trace and returns null.
     */
    private static String decryptAes(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("SHA-256")
                    .digest(s2.getBytes(StandardCharsets.UTF_8)), "AES");
            // The bare name AES selects the provider's default mode and padding, which for the
            // standard JDK provider is ECB with PKCS5 padding, so no IV is involved.
            final Cipher instance = Cipher.getInstance("AES");
            // Mode 2 is the value of Cipher.DECRYPT_MODE. The same table entry serves this purpose
            // in all three block-cipher routines.
            instance.init(LanguageUtils.intConstants[2], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Returning null lets static initialisation carry on. The null slot shows up later as
            // a NullPointerException or a null lookup wherever that slot is used.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes s into a UTF-8 string and XORs each of its chars with the key chars in turn,
     * wrapping round the key. For example, with a three-char key, positions 0 to 4 use key chars
     * 0, 1, 2, 0 and 1. Nothing is caught: bad Base64 throws IllegalArgumentException, and an
     * empty key makes the modulo throw ArithmeticException.
     */
    private static String decryptXor(final String s, final String s2) {
        // The decoded bytes become a String before the XOR, so bytes that are not valid UTF-8 turn
        // into replacement chars and cannot be recovered.
        final String s3 = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        // The key string's chars are used directly, not hashed as in the three block-cipher
        // routines.
        final char[] charArray = s2.toCharArray();
        // n starts at 0 and steps with i, so it always equals i; its only role is to pick the key
        // char.
        int n = LanguageUtils.intConstants[0];
        final char[] charArray2 = s3.toCharArray();
        for (int length = charArray2.length, i = LanguageUtils.intConstants[0]; isLessThan(i, length); ++i) {
            // Works on UTF-16 chars rather than bytes, and the cast back to char keeps all 16 bits
            // of the XOR result.
            sb.append((char) (charArray2[i] ^ charArray[n % charArray.length]));
            ++n;
        }
        return String.valueOf(sb);
    }

    /**
     * Same flow as decryptAes but with Blowfish, keyed by the 16-byte MD5 digest of the key
     * string's UTF-8 bytes. On failure it prints the stack trace and returns null.
     */
    private static String decryptCipher(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("MD5")
                    .digest(s2.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            // The bare name Blowfish uses the provider's default mode and padding.
            final Cipher instance = Cipher.getInstance("Blowfish");
            instance.init(LanguageUtils.intConstants[2], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * DES needs an 8-byte key, so the 16-byte MD5 digest of the key string is cut to its first 8
     * bytes (intConstants[8] is 8), and DES ignores the low parity bit of each byte. On failure it
     * prints the stack trace and returns null.
     */
    private static String decryptDes(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5")
                    .digest(s2.getBytes(StandardCharsets.UTF_8)), LanguageUtils.intConstants[8]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(LanguageUtils.intConstants[2], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Index table: every entry holds its own index
    private static void initIntConstants() {
        // The 132 entries cover indices 0 to 131. Entry 131 sizes messageStrings, and part indices
        // above 131 are written as literals in initMessageStrings.
        LanguageUtils.intConstants = new int[132];
        for (int i = 0; i < LanguageUtils.intConstants.length; i++) {
            LanguageUtils.intConstants[i] = i;
        }
    }

    /**
     * A plain strict comparison, used as the loop bound in decryptXor.
     */
    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }
}
