/*
 * Runs the plugin's startup and shutdown and keeps three texts that are stored enciphered and
 * decoded when the class loads. The static block builds an index table, splits one literal into
 * cipher parts and decodes them into a string array. On enable the plugin publishes itself in a
 * static field, prepares the config, data, queued-bans and language files, restores queued bans,
 * starts the wave interval and binds each declared command to the command and tab handlers. On
 * disable it saves the queued bans and any countdown still running.
 */
package me.velletro.banwave;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.velletro.commands.BanWaveCMD;
import me.velletro.commands.TabCompleter;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Assigned in onEnable and read by other classes, such as QueuedBans for its data folder, so
     * it must be set before any of them is first used.
     */
    public static Plugin main;

    /**
     * Read when the instance is built; each key is a command name from the plugin description, and
     * each one gets the same kinds of executor and tab completer in onEnable.
     */
    Map<String, Map<String, Object>> commands = this.getDescription().getCommands();

    /**
     * Holds three decoded texts, at the slots named by indexConstants values 0, 1 and 2.
     */
    private static String[] decryptedStrings;

    private static int[] indexConstants;
    private static String[] encryptedParts;
    static {
        // The order matters: loadEncryptedParts and initStrings both index through indexConstants,
        // and initStrings needs the parts that loadEncryptedParts splits out.
        Main.initIndexTable();
        Main.loadEncryptedParts();
        Main.initStrings();
    }

    @Override
    public void onEnable() {
        main = this;
        this.initConfig();

        Data.getData.createDataFile();

        QueuedBans.getQueuedBans.createFile();
        // Runs after createFile, so the file it reads already exists.
        QueuedBans.getQueuedBans.addQueuedBans();

        LanguageUtils.getLanguage.createLanguageFile();

        new BanWave().interval();

        for (String commandName : commands.keySet()) {
            this.getCommand(commandName).setExecutor(new BanWaveCMD());
            this.getCommand(commandName).setTabCompleter(new TabCompleter());
        }

        // Logs the plugin name followed by decoded text 0.
        getLogger().info(String.valueOf(new StringBuilder(String.valueOf(getDescription().getName())).append(Main.decryptedStrings[Main.indexConstants[0]])));
    }

    @Override
    public void onDisable() {
        // Persists the pending bans and the countdown so the next start resumes them.
        // Without a resumed countdown the counter holds -1, which is not stored as one.
        QueuedBans.getQueuedBans.saveList();
        if (BanWave.counter != -1L) {
            Data.getData.setTimeBeforeBanWave(BanWave.counter);
        }

        getLogger().info(String.valueOf(new StringBuilder(String.valueOf(getDescription().getName())).append(Main.decryptedStrings[Main.indexConstants[1]])));
    }

    private void initConfig() {
        // The config path is the data folder with decoded text 2 appended.
        File configFile = new File(String.valueOf(new StringBuilder().append(this.getDataFolder()).append(Main.decryptedStrings[Main.indexConstants[2]])));
        if (!configFile.exists()) {
            this.saveDefaultConfig();
            return;
        }
        final String configVersion = ConfigUtils.getConfig.getConfigVersion();
        // A version that differs, ignoring case, replaces the file with the bundled default, and
        // reloadConfig makes the config in memory match the new file.
        if (!configVersion.equalsIgnoreCase(this.getDescription().getVersion())) {
            configFile.delete();
            this.saveDefaultConfig();
            this.reloadConfig();
        }
    }

    private static void initStrings() {
        // indexConstants[3] is 3, one slot per decoded text.
        Main.decryptedStrings = new String[Main.indexConstants[3]];
        Main.decryptedStrings[Main.indexConstants[0]] = Main.decryptAes(Main.encryptedParts[Main.indexConstants[0]], Main.encryptedParts[Main.indexConstants[1]]);
        Main.decryptedStrings[Main.indexConstants[1]] = Main.decryptDes(Main.encryptedParts[Main.indexConstants[2]], Main.encryptedParts[Main.indexConstants[3]]);
        Main.decryptedStrings[Main.indexConstants[2]] = Main.decryptDes(Main.encryptedParts[Main.indexConstants[4]], Main.encryptedParts[Main.indexConstants[5]]);
        // The parts are dropped once decoded, so initStrings can run only once.
        Main.encryptedParts = null;
    }

    // The encrypted string parts are read from a literal between the marker characters
    private static void loadEncryptedParts() {
        final String fileName = "äcOIB9THghUH0n9TR9rROoQqTMfN0X6AKT/H+jQ92VXo=öYS9AATK7Vq2göHNSf2hyBhsXsUF9xWLXKb2yRMQHgTonTödBWdaPyfxGoöNZfOE+mzRd9Pdvpemrc5Mw==öwEWYCbikyü";
        // indexConstants[1] is 1, which skips the opening marker; splitting on the separator gives
        // six parts, read as three ciphertext and password pairs.
        Main.encryptedParts = fileName.substring(fileName.indexOf("ä") + Main.indexConstants[1], fileName.lastIndexOf("ü")).split("ö");
    }

    private static String decryptAes(final String ciphertext, final String password) {
        try {
            // SHA-256 of the password gives a 32-byte key.
            final SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)),
                    "AES");
            final Cipher cipher = Cipher.getInstance("AES");
            // indexConstants[2] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(Main.indexConstants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (final Exception exception) {
            // On any failure the method returns null, and that null is stored in the string slot.
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(final String ciphertext, final String password) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8)),
                            Main.indexConstants[6]),
                    "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Main.indexConstants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (final Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static void initIndexTable() {
        Main.indexConstants = new int[7];
        // Traced: 1 << 1 is 2; 2 ^ -1 is -3; 2 & -3 is 0, so slot 0 holds 0.
        Main.indexConstants[0] = (1 << 1 & (1 << 1 ^ -1));
        Main.indexConstants[1] = 1;
        Main.indexConstants[2] = 1 << 1;
        Main.indexConstants[3] = 1 << 1 | 1;
        Main.indexConstants[4] = 1 << (1 << 1);
        Main.indexConstants[5] = 5;
        Main.indexConstants[6] = 1 << (1 << 1 | 1);
    }
}
