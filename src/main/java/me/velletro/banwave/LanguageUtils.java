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

public class LanguageUtils {
    public static File languagePath;
    private static int[] intConstants;
    private static String[] keyParts;
    private static String[] messageStrings;
    public static LanguageUtils getLanguage;

    static {
        LanguageUtils.initIntConstants();
        LanguageUtils.initKeyParts();
        LanguageUtils.initMessageStrings();
        LanguageUtils.getLanguage = new LanguageUtils();
        languagePath = new File(Main.main.getDataFolder(),
                ConfigUtils.getConfig.getLanguageFile());
    }

    public void createLanguageFile() {
        try {
            Main.main.saveResource(messageStrings[LanguageUtils.intConstants[0]],
                    LanguageUtils.intConstants[0] != 0);
        } catch (Exception e) {
            languagePath.getParentFile().mkdirs();
        }
    }

    public YamlConfiguration getLanguage() {
        return YamlConfiguration.loadConfiguration(languagePath);
    }

    public String getPrefix() {
        try {
            return this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[1]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[2]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[3]])
                            .append(e.toString())));
            return messageStrings[LanguageUtils.intConstants[4]];
        }
    }

    public String getPreAnnouncementMessage() {
        try {
            return this.replaceGenericInformation(this.getLanguage().getString(
                    messageStrings[LanguageUtils.intConstants[5]]));
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(
                    new StringBuilder(messageStrings[LanguageUtils.intConstants[6]])
                            .append(ConfigUtils.getConfig.getLanguageFile())
                            .append(messageStrings[LanguageUtils.intConstants[7]])
                            .append(e.toString())));
            return this.replaceGenericInformation(messageStrings[LanguageUtils.intConstants[8]]);
        }
    }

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

    public String replaceSpecificInformation(String s, int counter, String player,
            String remainingTime, String lastBanWave, String overall, String banList) {
        return s.replaceAll(messageStrings[LanguageUtils.intConstants[109]], String.valueOf(counter))
                .replaceAll(messageStrings[LanguageUtils.intConstants[110]], player)
                .replaceAll(messageStrings[LanguageUtils.intConstants[111]], remainingTime)
                .replaceAll(messageStrings[LanguageUtils.intConstants[112]], lastBanWave)
                .replaceAll(messageStrings[LanguageUtils.intConstants[113]], overall)
                .replaceAll(messageStrings[LanguageUtils.intConstants[114]], banList);
    }

    private String replaceGenericInformation(String s) {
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

    private String translateColorCodes(String s) {
        return ChatColor.translateAlternateColorCodes(
                (char) LanguageUtils.intConstants[38], s);
    }

    // Decodes the message and placeholder table at class load
    private static void initMessageStrings() {
        LanguageUtils.messageStrings = new String[LanguageUtils.intConstants[131]];
        LanguageUtils.messageStrings[LanguageUtils.intConstants[0]] = decryptCipher(
                keyParts[LanguageUtils.intConstants[0]], keyParts[LanguageUtils.intConstants[1]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[1]] = decryptCipher(
                keyParts[LanguageUtils.intConstants[2]], keyParts[LanguageUtils.intConstants[3]]);
        LanguageUtils.messageStrings[LanguageUtils.intConstants[2]] = decryptCipher(
                keyParts[LanguageUtils.intConstants[4]], keyParts[LanguageUtils.intConstants[5]]);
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
        LanguageUtils.messageStrings[LanguageUtils.intConstants[10]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[11]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[12]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[13]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[14]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[15]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[16]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[17]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[18]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[19]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[20]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[21]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[22]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[23]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[24]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[25]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[26]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[27]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[28]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[29]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[30]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[31]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[32]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[33]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[34]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[35]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[36]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[37]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[38]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[39]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[40]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[41]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[42]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[43]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[44]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[45]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[46]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[47]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[48]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[49]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[50]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[51]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[52]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[53]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[54]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[55]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[56]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[57]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[58]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[59]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[60]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[61]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[62]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[63]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[64]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[65]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[66]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[67]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[68]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[69]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[70]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[71]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[72]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[73]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[74]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[75]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[76]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[77]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[78]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[79]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[80]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[81]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[82]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[83]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[84]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[85]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[86]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[87]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[88]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[89]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[90]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[91]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[92]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[93]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[94]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[95]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[96]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[97]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[98]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[99]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[100]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[101]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[102]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[103]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[104]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[105]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[106]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[107]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[108]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[109]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[110]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[111]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[112]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[113]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[114]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[115]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[116]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[117]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[118]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[119]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[120]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[121]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[122]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[123]] = decryptDes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[124]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[125]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[126]] = decryptAes("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[127]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[128]] = decryptCipher("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[129]] = decryptXor("", "");
        LanguageUtils.messageStrings[LanguageUtils.intConstants[130]] = decryptDes("", "");
        LanguageUtils.keyParts = null;
    }

    // Key material is taken from this class's source file name
    private static void initKeyParts() {
        final String fileName = new Exception().getStackTrace()[LanguageUtils.intConstants[0]]
                .getFileName();
        LanguageUtils.keyParts = fileName.substring(
                fileName.indexOf("") + LanguageUtils.intConstants[1], fileName.lastIndexOf(""))
                .split("");
    }

    private static String decryptAes(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(s2.getBytes(StandardCharsets.UTF_8)), "AES");
            final Cipher instance = Cipher.getInstance("AES");
            instance.init(LanguageUtils.intConstants[2], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(final String s, final String s2) {
        final String s3 = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = LanguageUtils.intConstants[0];
        final char[] charArray2 = s3.toCharArray();
        for (int length = charArray2.length, i = LanguageUtils.intConstants[0]; isLessThan(i, length); ++i) {
            sb.append((char) (charArray2[i] ^ charArray[n % charArray.length]));
            ++n;
        }
        return String.valueOf(sb);
    }

    private static String decryptCipher(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(LanguageUtils.intConstants[2], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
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
        LanguageUtils.intConstants = new int[132];
        for (int i = 0; i < LanguageUtils.intConstants.length; i++) {
            LanguageUtils.intConstants[i] = i;
        }
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }
}
