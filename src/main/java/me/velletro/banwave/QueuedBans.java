/*
 * Keeps the queue of pending ban UUIDs in a file so it survives restarts. Class loading decodes
 * fourteen texts from one literal, and only then builds the single shared instance, whose file
 * path uses those texts and Main.main. At startup createFile makes the file if it is missing, and
 * addQueuedBans reads it through getList, reshapes the text and parses each piece into
 * BanWave.banList. At shutdown saveList rewrites the file from that list, or leaves it empty,
 * which getList then reads as no queue.
 */
package me.velletro.banwave;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class QueuedBans {

    /**
     * The shared instance; it is created at the end of the static block.
     */
    public static final QueuedBans getQueuedBans;

    private static int[] indexConstants;
    private static String[] encryptedParts;
    private static String[] strings;

    static {
        // Same order as in Main: the index table first, then the parts, then the decoded strings.
        initIndexTable();
        loadEncryptedParts();
        initStrings();

        // Kept last because the instance's file field reads strings and Main.main while the object
        // is being built.
        getQueuedBans = new QueuedBans();
    }

    /**
     * Parent is the data folder with decoded text 0 appended, and the file name is decoded text 1.
     */
    private final File queuedBans = new File(String.valueOf(new StringBuilder().append(Main.main.getDataFolder()).append(strings[indexConstants[0]])), strings[indexConstants[1]]);

    public void createFile() {
        // isZero of the exists-flag is true only when the directory is missing.
        if (isZero(queuedBans.getParentFile().exists() ? 1 : 0)) {
            queuedBans.getParentFile().mkdirs();
        }
        if (isZero(queuedBans.exists() ? 1 : 0)) {
            try {
                final FileWriter writefile = new FileWriter(queuedBans);
                writefile.flush();
                // A new file gets decoded text 2 as its first content; a file that already exists
                // is never rewritten here.
                writefile.write(strings[indexConstants[2]]);
                writefile.close();
            } catch (final Exception e) {
                Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[indexConstants[3]]).append(e.toString())));
            }
        }
    }

    public void saveList() {
        try {
            // Opening the writer truncates the file, even on the empty-list path below.
            final FileWriter writefile = new FileWriter(queuedBans);

            // An empty list leaves a zero-length file, which getList turns into null on the next
            // start, so nothing is restored.
            if (isNonZero(BanWave.banList.isEmpty() ? 1 : 0)) {
                writefile.flush();
                writefile.close();
                return;
            }

            // Writes the list's toString form, which addQueuedBans parses back by replacing texts
            // 5 and 7 and splitting on text 9.
            writefile.write(BanWave.banList.toString());
            writefile.close();
        } catch (final Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[indexConstants[4]]).append(e.toString())));
        }
    }

    public void addQueuedBans() {
        try {
            // A zero-length file yields null, and nothing is added.
            if (isNull(getList())) {
                return;
            }
            // Text 5 is replaced by text 6, then text 7 by text 8, and the result is split on text
            // 9, one UUID per piece.
            final List<String> uuidList = Arrays.asList(getList().replace(strings[indexConstants[5]], strings[indexConstants[6]]).replace(strings[indexConstants[7]], strings[indexConstants[8]]).split(strings[indexConstants[9]]));

            // Returns early when the split produced an empty list.
            if (!isZero(uuidList.isEmpty() ? 1 : 0)) return;
            for (final String uuidString : uuidList) {
                // A piece that is not a valid UUID throws and the exception is caught below, so
                // UUIDs added before it stay in banList and the rest are skipped.
                final UUID uuid = UUID.fromString(uuidString);

                BanWave.banList.add(uuid);
            }
        } catch (final Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[indexConstants[10]]).append(e.toString())));
        }
    }

    /**
     * Get the file content and return it as a string
     */
    private String getList() {
        try {
            // compareLong returns 0 only when the length equals 0, so an empty file returns null.
            if (isZero(compareLong(queuedBans.length(), 0L))) {
                return null;
            }
            final List<String> fileContent = Files.readAllLines(queuedBans.toPath());
            // Starts from text 11 and joins the lines with no separator, so line breaks in the
            // file are dropped.
            String fileString = strings[indexConstants[11]];

            for (final String line : fileContent) {
                fileString = String.valueOf(new StringBuilder(String.valueOf(fileString)).append(line));
            }

            return fileString;

        } catch (final Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[indexConstants[12]]).append(e.toString())));
        }
        // Reached only after a read failure; it returns text 13 rather than null, so addQueuedBans
        // goes on to parse that.
        return strings[indexConstants[13]];
    }

    private static void initStrings() {
        // Fourteen slots, each decoded from the part pair at 2i and 2i+1; for example, slot 4 uses
        // parts 8 and 9.
        strings = new String[indexConstants[14]];
        strings[indexConstants[0]] = decryptXor(encryptedParts[indexConstants[0]], encryptedParts[indexConstants[1]]);
        strings[indexConstants[1]] = decryptAes(encryptedParts[indexConstants[2]], encryptedParts[indexConstants[3]]);
        strings[indexConstants[2]] = decryptDes(encryptedParts[indexConstants[4]], encryptedParts[indexConstants[5]]);
        strings[indexConstants[3]] = decryptDes(encryptedParts[indexConstants[6]], encryptedParts[indexConstants[7]]);
        strings[indexConstants[4]] = decryptBlowfish(encryptedParts[indexConstants[8]], encryptedParts[indexConstants[9]]);
        strings[indexConstants[5]] = decryptXor(encryptedParts[indexConstants[10]], encryptedParts[indexConstants[11]]);
        strings[indexConstants[6]] = decryptBlowfish(encryptedParts[indexConstants[12]], encryptedParts[indexConstants[13]]);
        strings[indexConstants[7]] = decryptXor(encryptedParts[indexConstants[14]], encryptedParts[indexConstants[15]]);
        strings[indexConstants[8]] = decryptBlowfish(encryptedParts[indexConstants[16]], encryptedParts[indexConstants[17]]);
        strings[indexConstants[9]] = decryptBlowfish(encryptedParts[indexConstants[18]], encryptedParts[indexConstants[19]]);
        strings[indexConstants[10]] = decryptXor(encryptedParts[indexConstants[20]], encryptedParts[indexConstants[21]]);
        strings[indexConstants[11]] = decryptXor(encryptedParts[indexConstants[22]], encryptedParts[indexConstants[23]]);
        strings[indexConstants[12]] = decryptBlowfish(encryptedParts[indexConstants[24]], encryptedParts[indexConstants[25]]);
        strings[indexConstants[13]] = decryptBlowfish(encryptedParts[indexConstants[26]], encryptedParts[indexConstants[27]]);
        encryptedParts = null;
    }

    // The encrypted string parts are read from a literal between the marker characters
    private static void loadEncryptedParts() {
        final String fileName = "äYDJVJjs=öOV4RZRFKAöTR1paRVx5UJztsOkyrd+jw==öliZSOELug9EöisMlE1rtiw0=ö3j00uYNv4dVTöxAYg2bfJCYRwaPzg9WszAjlRJYK/cpxzFjiPSENDqV5bgYzAXgbnhQ==öJzpwDUq8öZcCpYMc88kGzsHtdUBnERWxhs1K3WGZOdXs4DBcubcfz3HDE1vt4tQ==ö4vJt8R6UZmföMw==öhlTQF25tkNö9xvdCj/eE1M=öfOgWkLh5VRöNQ==öhfX4Hb3YzIö2b5XD77ipa0=öuOyvPLmOzö3odUF2PysWQ=özkQNOxoopöBwkUHFdQBQktSis5JQJBBFsVSxcsDzIzIEYDEV0DUUY=öDfap3pkfYjGVööz2LSh522ZLöLgO/7jLOANyFsdxY8NfK1hYZuftxV7Bdum01kyTiTBCvLsOrm7Kkeg==öXQtW0dCVEVKVDNö4h12vigrZ6Q=ötDhzgvqlHü";
        // Same scheme as in Main; the 28 parts come from splitting the text between the markers on
        // the separator.
        encryptedParts = fileName.substring(fileName.indexOf("ä") + indexConstants[1], fileName.lastIndexOf("ü")).split("ö");
    }

    private static String decryptXor(String ciphertext, final String password) {
        // Base64-decodes the ciphertext and reads it as UTF-8 before XOR-ing char by char.
        ciphertext = new String(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder stringBuilder = new StringBuilder();
        final char[] passwordChars = password.toCharArray();
        int passwordIterator = indexConstants[0];

        for (final char c : ciphertext.toCharArray()) {
            // The password repeats over the text; with a 3-char password, text char 4 is XOR-ed
            // with password char 4 % 3 = 1.
            stringBuilder.append((char) (c ^ passwordChars[passwordIterator % passwordChars.length]));
            passwordIterator++;
        }

        return String.valueOf(stringBuilder);
    }

    private static String decryptBlowfish(final String ciphertext, final String password) {
        try {
            // The full 16-byte MD5 digest is the Blowfish key, with no truncation.
            final SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8)),
                    "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            // indexConstants[2] is 2, Cipher.DECRYPT_MODE; any failure prints the trace and
            // returns null.
            cipher.init(indexConstants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (final Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(final String ciphertext, final String password) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)),
                    "AES");
            final Cipher cipher = Cipher.getInstance("AES");
            cipher.init(indexConstants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (final Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(final String ciphertext, final String password) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8)),
                            indexConstants[8]),
                    "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(indexConstants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (final Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static void initIndexTable() {
        indexConstants = new int[28];
        indexConstants[0] = 0;
        indexConstants[1] = 1;
        indexConstants[2] = 1 << 1;
        indexConstants[3] = 1 << 1 | 1;
        indexConstants[4] = 1 << (1 << 1);
        // 0x35 ^ 0x30 is 5, so each slot i holds i; for example, slot 8 is 1 << 3 = 8.
        indexConstants[5] = 0x35 ^ 0x30;
        indexConstants[6] = 6;
        indexConstants[7] = 7;
        indexConstants[8] = 1 << (1 << 1 | 1);
        indexConstants[9] = 9;
        indexConstants[10] = 10;
        indexConstants[11] = 11;
        indexConstants[12] = 12;
        indexConstants[13] = 13;
        indexConstants[14] = 14;
        indexConstants[15] = 15;
        indexConstants[16] = 16;
        indexConstants[17] = 17;
        indexConstants[18] = 18;
        indexConstants[19] = 19;
        indexConstants[20] = 20;
        indexConstants[21] = 21;
        indexConstants[22] = 22;
        indexConstants[23] = 23;
        indexConstants[24] = 24;
        indexConstants[25] = 25;
        indexConstants[26] = 26;
        indexConstants[27] = 27;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * The file checks pass a boolean as 1 or 0, so isZero is true when the flag was false.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static int compareLong(final long n, final long n2) {
        // Long.compare gives 0 only for equal values, so getList treats length 0 as empty.
        return Long.compare(n, n2);
    }
}
