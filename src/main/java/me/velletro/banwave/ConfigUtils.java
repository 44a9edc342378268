/*
 * Exposes typed settings read from Main.main.getConfig(). Each getter looks up a key held in the
 * static strings table and, if the lookup throws, logs and returns a fixed fallback. The table is
 * built once in the static block: initInts fills the intValues index table, loadEncodedStrings
 * cuts one literal into Base64 parts, and initStrings turns each consecutive pair of parts into
 * one plain string with one of four decoders (AES, DES, Blowfish or XOR). That order is required
 * because every later step indexes through intValues, and the shared getConfig instance is created
 * only after strings is filled.
 */
package me.velletro.banwave;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ConfigUtils {
    /**
     * Assigned last in the static block, so any code that reaches this instance finds strings
     * already decoded.
     */
    public static final ConfigUtils getConfig;
    
    /**
     * Holds configuration keys, log prefixes and fallback texts, 38 entries since intValues[39] is
     * 38. Entry k is built from encoded parts 2k and 2k+1, and stays null if its decryption
     * throws.
     */
    private static String[] strings;
    /**
     * Holds the pieces of the literal in loadEncodedStrings, only between loading and decoding,
     * because initStrings sets it to null when it finishes.
     */
    private static String[] encodedStrings;
    /**
     * intValues[0] is 0, intValues[1] is -1, and for each i from 2 to 39 intValues[i] is i - 1,
     * for example intValues[3] = 1 << 1 = 2. So a getter that reads strings[intValues[n]] is
     * reading strings[n - 1].
     */
    private static int[] intValues; // Array pour remplacer les int statiques
    
    // Méthodes d'accès aux propriétés de configuration
    public String getConfigVersion() {
        // The key is strings[0]. If the lookup throws, the version falls back to
        // String.valueOf(-1), that is "-1", and unlike the other getters nothing is logged.
        try {
            return Main.main.getConfig().getString(strings[intValues[0]]);
        } catch (Exception e) {
            return String.valueOf(intValues[1]);
        }
    }
    
    public String getBanCommand() {
        try {
            // The key is strings[1]. On failure the getter logs strings[2] followed by the
            // exception's toString() and returns strings[3]. The other getters follow this key,
            // prefix, fallback pattern at their own indices.
            return Main.main.getConfig().getString(strings[intValues[2]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[3]]).append(e.toString())));
            return strings[intValues[4]];
        }
    }
    
    public String getDefaultReason() {
        try {
            // The key is strings[4], the log prefix is strings[5] and the fallback text is
            // strings[6].
            return Main.main.getConfig().getString(strings[intValues[5]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[6]]).append(e.toString())));
            return strings[intValues[7]];
        }
    }
    
    public boolean getAuto() {
        try {
            // The key is strings[7], and strings[8] prefixes the failure log.
            return Main.main.getConfig().getBoolean(strings[intValues[8]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[9]]).append(e.toString())));
            // intValues[2] is 1, so this fallback is true. The same expression is the fallback of
            // every boolean getter except getAutoAnnounce.
            return intValues[2]!=0;
        }
    }
    
    public long getInterval() {
        try {
            // The key is strings[9]. On failure the log uses prefix strings[10] and the getter
            // returns 15.
            return Main.main.getConfig().getLong(strings[intValues[10]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[11]]).append(e.toString())));
            return 15L;
        }
    }
    
    public long getDelay() {
        try {
            // The key is strings[11], and the fallback is 5.
            return Main.main.getConfig().getLong(strings[intValues[12]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[13]]).append(e.toString())));
            return 5L;
        }
    }
    
    public long getBanInterval() {
        try {
            // The key is strings[13], and the fallback is 5, the same as getDelay.
            return Main.main.getConfig().getLong(strings[intValues[14]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[15]]).append(e.toString())));
            return 5L;
        }
    }
    
    public boolean getPreAnnouncement() {
        try {
            // The key is strings[15], and like the other boolean getters this one falls back to
            // true.
            return Main.main.getConfig().getBoolean(strings[intValues[16]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[17]]).append(e.toString())));
            return intValues[2]!=0;
        }
    }
    
    public boolean getPostAnnouncement() {
        try {
            return Main.main.getConfig().getBoolean(strings[intValues[18]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[19]]).append(e.toString())));
            return intValues[2]!=0;
        }
    }
    
    public boolean getAnnounceEachBan() {
        try {
            // The key is strings[19], with log prefix strings[20].
            return Main.main.getConfig().getBoolean(strings[intValues[20]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[21]]).append(e.toString())));
            return intValues[2]!=0;
        }
    }
    
    public boolean getAnnounceMessagesToAll() {
        try {
            return Main.main.getConfig().getBoolean(strings[intValues[22]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[23]]).append(e.toString())));
            return intValues[2]!=0;
        }
    }
    
    public boolean getAnnounceFeedBackToAll() {
        try {
            return Main.main.getConfig().getBoolean(strings[intValues[24]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[25]]).append(e.toString())));
            return intValues[2]!=0;
        }
    }
    
    public boolean getResumeInterval() {
        try {
            // The key is strings[25]. Its neighbour getResetInterval uses strings[27], so the two
            // settings have separate keys.
            return Main.main.getConfig().getBoolean(strings[intValues[26]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[27]]).append(e.toString())));
            return intValues[2]!=0;
        }
    }
    
    public boolean getResetInterval() {
        try {
            return Main.main.getConfig().getBoolean(strings[intValues[28]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[29]]).append(e.toString())));
            return intValues[2]!=0;
        }
    }
    
    public long getSaveCounter() {
        try {
            // The key is strings[29]. On failure the getter returns 300, which is also the
            // fallback of getAutoAnnounceInterval.
            return Main.main.getConfig().getLong(strings[intValues[30]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[31]]).append(e.toString())));
            return 300L;
        }
    }
    
    public boolean getAutoAnnounce() {
        try {
            return Main.main.getConfig().getBoolean(strings[intValues[32]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[33]]).append(e.toString())));
            // intValues[0] is 0, so getAutoAnnounce falls back to false. It is the only boolean
            // getter whose fallback is false.
            return intValues[0]!=0;
        }
    }
    
    public long getAutoAnnounceInterval() {
        try {
            return Main.main.getConfig().getLong(strings[intValues[34]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[35]]).append(e.toString())));
            return 300L;
        }
    }
    
    public String getLanguageFile() {
        try {
            // The key is strings[35] and the log prefix is strings[36]. The fallback strings[37]
            // is the last entry of the table.
            return Main.main.getConfig().getString(strings[intValues[36]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[37]]).append(e.toString())));
            return strings[intValues[38]];
        }
    }
    
    private static void initStrings() {
        // Sizes the table to intValues[39] = 38 slots, indices 0 to 37, which matches the highest
        // index written below.
        strings = new String[intValues[39]];
        
        // Initialisation des versions décodées des chaînes
        strings[intValues[0]] = decryptDefault(encodedStrings[intValues[0]], encodedStrings[intValues[2]]);
        // Each line fills strings[k] from encoded parts 2k and 2k+1, the second part being the
        // decoder's key. Here intValues[2] = 1 takes parts intValues[3] = 2 and intValues[4] = 3.
        strings[intValues[2]] = xorDecode(encodedStrings[intValues[3]], encodedStrings[intValues[4]]);
        strings[intValues[3]] = decryptAes(encodedStrings[intValues[5]], encodedStrings[intValues[6]]);
        strings[intValues[4]] = decryptDefault(encodedStrings[intValues[7]], encodedStrings[intValues[8]]);
        strings[intValues[5]] = xorDecode(encodedStrings[intValues[9]], encodedStrings[intValues[10]]);
        strings[intValues[6]] = decryptDes(encodedStrings[intValues[11]], encodedStrings[intValues[12]]);
        strings[intValues[7]] = xorDecode(encodedStrings[intValues[13]], encodedStrings[intValues[14]]);
        strings[intValues[8]] = xorDecode(encodedStrings[intValues[15]], encodedStrings[intValues[16]]);
        strings[intValues[9]] = decryptDes(encodedStrings[intValues[17]], encodedStrings[intValues[18]]);
        strings[intValues[10]] = xorDecode(encodedStrings[intValues[19]], encodedStrings[intValues[20]]);
        strings[intValues[11]] = decryptAes(encodedStrings[intValues[21]], encodedStrings[intValues[22]]);
        strings[intValues[12]] = decryptDes(encodedStrings[intValues[23]], encodedStrings[intValues[24]]);
        strings[intValues[13]] = decryptDefault(encodedStrings[intValues[25]], encodedStrings[intValues[26]]);
        strings[intValues[14]] = decryptDes(encodedStrings[intValues[27]], encodedStrings[intValues[28]]);
        strings[intValues[15]] = decryptDefault(encodedStrings[intValues[29]], encodedStrings[intValues[30]]);
        strings[intValues[16]] = decryptDefault(encodedStrings[intValues[31]], encodedStrings[intValues[32]]);
        strings[intValues[17]] = decryptAes(encodedStrings[intValues[33]], encodedStrings[intValues[34]]);
        strings[intValues[18]] = xorDecode(encodedStrings[intValues[35]], encodedStrings[intValues[36]]);
        strings[intValues[19]] = decryptDefault(encodedStrings[intValues[37]], encodedStrings[intValues[38]]);
        // From here the part indices are written as literals but keep the same pairing.
        // intValues[20] is 19, so strings[19] takes parts 38 and 39.
        strings[intValues[20]] = xorDecode(encodedStrings[38], encodedStrings[39]);
        strings[intValues[21]] = decryptDefault(encodedStrings[40], encodedStrings[41]);
        strings[intValues[22]] = decryptDefault(encodedStrings[42], encodedStrings[43]);
        strings[intValues[23]] = decryptDes(encodedStrings[44], encodedStrings[45]);
        strings[intValues[24]] = xorDecode(encodedStrings[46], encodedStrings[47]);
        strings[intValues[25]] = xorDecode(encodedStrings[48], encodedStrings[49]);
        strings[intValues[26]] = decryptDes(encodedStrings[50], encodedStrings[51]);
        strings[intValues[27]] = decryptDefault(encodedStrings[52], encodedStrings[53]);
        strings[intValues[28]] = decryptDefault(encodedStrings[54], encodedStrings[55]);
        strings[intValues[29]] = xorDecode(encodedStrings[56], encodedStrings[57]);
        strings[intValues[30]] = decryptDes(encodedStrings[58], encodedStrings[59]);
        strings[intValues[31]] = decryptDefault(encodedStrings[60], encodedStrings[61]);
        strings[intValues[32]] = decryptDes(encodedStrings[62], encodedStrings[63]);
        strings[intValues[33]] = decryptAes(encodedStrings[64], encodedStrings[65]);
        strings[intValues[34]] = decryptDefault(encodedStrings[66], encodedStrings[67]);
        strings[intValues[35]] = decryptDefault(encodedStrings[68], encodedStrings[69]);
        strings[intValues[36]] = decryptAes(encodedStrings[70], encodedStrings[71]);
        strings[intValues[37]] = decryptDefault(encodedStrings[72], encodedStrings[73]);
        // The last pair, parts 74 and 75, fills strings[37]. So loadEncodedStrings must have
        // produced at least 76 parts, or this line throws ArrayIndexOutOfBoundsException during
        // class initialisation.
        strings[intValues[38]] = decryptDes(encodedStrings[74], encodedStrings[75]);
        
        // Libération des chaînes chiffrées
        encodedStrings = null;
    }
    
    /**
     * Must run after initInts, because the substring start below reads intValues[2].
     */
    private static void loadEncodedStrings() {
        // Méthode pour charger les chaînes encodées
        String className = "äiRpyIkikuhY=öu6eaW2uBTGElaöDzErRwUjGgw2HjQ=ömPEjfLwaWpPZöfBRfHphGTJp7um0dMrBH29iIaAsZhy+VLoJkJRCTD6mnykT90P8Ki4y2mKgvkohoöv4HBNlMItöNRvkCVG+UrDuKwYAUTa+LUOjISwBP+WVöOavcmT5ppöIlIBCA0fIH1HABUYKVk=öF7gixsTP5etköJE5plyfz8NTDDpijBDUzD0xca9Vxh6WlbMKF1cyb3zq5Dq05NREvmANHaClfOfgJöG2aUbqlfG0öACNcMx0IOTNOBAEuYiJcIAAEJXQcBQUuMQ==öBQ9RvaWTnpiKöO0wCDQ==öZ9vb82Mcz2W8öPmLY2DcGUXa/DUHfWDiwuqigEUweNwwGd/L9yIw/7xcGoXHoW/CIGQ==ömu0n1p4QSWfEöMAEgByIyLic=öYoTbPDOKuödLBrN6bwjBcpz+8d3ISWaZPa+sdnnOFXNDINOgFlLa6tM5EPKgeNWz7zj0txA4YZöBWx3IzEoZökQhrhwSxvdM=öFvVXHtL4mQzödgP3eqj8F07uL1sZqPNrPxK/+FA7D67ZeR5mofOYqKRevMZAf2s6fw==öKIENmwx5itökfRz3kssByMIixELolMOGA==ötFgxP0ILpEöbTn4aIsZzwPF3UJCnr/3f6ci49reX35sif37MTRBYbsSz0VFYq5jKay4OfaqeOQ7ömoQPovugAö8XCji/r9Z26IYLz1EYlWiJLLUAgw+fzRöLZu30oaDMböcv9wC+ENt7ReaeXSeFnW48soULy/m2HwaOwODdwLXTwk4xSTFqUebEYIZnau4AZqAAA/bYNWpSi+Yeae379R9w==ögVEaIuyKnrp2öFyUkFkZTGxgMQh9TCgovORY=ögJWbk2uvc7q0oöRd87F9zy0TeUVIAqixlsrClOR5RjplKXsZesJdSvdnoNcZt6IDpXzKrBtpjVgHHjgOXs1Y9Llu8=öjtyR9ritöBV4nJBAgESwfVlMUL0lSKCU=öd0IKeNrI232wGöPhU3VaxHiONrTwF9d4og8AXc9AwFIldiqabccLHc4sLTekz6so51jWivtUIL/20VRmj4ZMWSX6Q=öQsrb9hSOSU8yöXy50hhAgVau+9yDbtw2dFEtgclsIplPgkMNlZ0rNog8=öx3IiVc9Xk3öABY3zL4WJ6HOW8YWu6FA49JaOOpA00lEnemPxHJ+f4Ptae+LCC1phsJABhWvlbxi0LxDgPvoHKGphErUFFCOfg==öSXjQGt97WBCIöCBcNOjAdVQNmFTUMHQE0JhgbEiReMQUVöiycUEs6fKsPöFBw3FQlZWVkWbUMyEiZZDBdZWRcjUjJeJBwIHVVXASYcIxxvGAEVF1AQIlx3EC0XCxBQGBsgXW1TöWsBymy76bM1ö4ZCyOhgh7ICZGMtEpR5jBg==öJn7K11R4öaoB6NjX2zjuwNsdhVwYg+H65GyIjWMLoX6KKx48vga4b92ISkC/qva1NnB/3vh+tnAPdNJhwHU0=öskYKfrl4LeöuTXBpHutTzWmahSQHd1X0g==öNOuPKOBeynöNysFCghjABoGFzURJRRGHiYdEAYaLhowFRQaIgJVFEUoGWQTCQIlBxJcTioYflA=ötDpflCnur7GöMGebyO+m4xzFexNyLHb0kw==öIkBf4kkVAeöAhUj2jxrVGSxMpX1X9tzwfUUx4A85zMl3Mog5HuqWONcA9esjWhccCYmYxSAL+tRöCwOXd0DqUwWöltezcPbyk3Cpiq+a3YIykA==öqtSdi8OrFöx199pj0VufamiA0wkbXdiqwSfMrFSHc2EmMuvXBPXs//ccYKD+DWMeukcuHlqospöi2z7SeRTJljvöxo8Hkq1hCywHoT31Xy4+41xFX33ZorQyöf9eN7eKLQIöXdFbXkZzGef3RFGiBLRSbe0JZK+Djbk5tMFDddew4qqO3vOaVX1MACKg0Cf6S7Vp5CAf0hmhxE4=öoewY8uHuf2BöhG3LV6Yb/vlTWng2jWtj7A==öNLpJn9AXsSöCAVP9t4hcOVDOHtDx7sZW7YqI3FDtYABxm316Adgu2E4j1aVWZWwwWyfVSG0kdLyödWy51wPN7öyYJn75XWXf3ji5JVzcT21w==ö9yvW1Ix4cNwü";
        // Adds intValues[2] = 1 to skip the ä marker, stops just before the last ü, and splits the
        // rest on ö. String.split drops trailing empty pieces, so an ö right before the closing
        // marker adds no part.
        encodedStrings = className.substring(className.indexOf("ä")+intValues[2], className.lastIndexOf("ü")).split("ö");
    }
    
    // Méthodes de déchiffrement
    private static String decryptAes(String source, String key) {
        // Any failure, such as invalid Base64, a wrong key or bad padding, prints the stack trace
        // and returns null, which leaves that strings entry null.
        try {
            // Hash de la clé
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // SHA-256 always yields 32 bytes, so the key handed to SecretKeySpec is a 256-bit AES
            // key whatever the length of the key text.
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");

            // Initialiser le Cipher avec AES
            Cipher cipher = Cipher.getInstance("AES");
            // intValues[3] is 2, the value of Cipher.DECRYPT_MODE, so the cipher decrypts.
            cipher.init(intValues[3], secretKey);

            // Déchiffrer les données
            byte[] decodedBytes = Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8));
            // Decrypts the raw bytes decoded from Base64, and the line after reads the result back
            // as UTF-8 text.
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Works like decryptAes but hashes with MD5 and uses DES. Failures are caught the same way and
     * return null.
     */
    private static String decryptDes(String source, String key) {
        try {
            // Hash de la clé pour obtenir une longueur correcte
            MessageDigest sha = MessageDigest.getInstance("MD5");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            
            // Tronquer/compléter la clé à 8 octets pour DES
            SecretKeySpec secretKey = new SecretKeySpec(
                Arrays.copyOf(keyBytes, intValues[9]), "DES");

            // Initialiser le Cipher avec DES
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intValues[3], secretKey);

            // Déchiffrer les données
            byte[] decodedBytes = Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Uses the same hash-then-decrypt steps with Blowfish. The full 16-byte MD5 digest serves as
     * the key, because no truncation is applied.
     */
    private static String decryptDefault(String source, String key) {
        try {
            // Hash de la clé
            MessageDigest sha = MessageDigest.getInstance("MD5");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "Blowfish");

            // Initialiser le Cipher
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(intValues[3], secretKey);

            // Déchiffrer les données
            byte[] decodedBytes = Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Nothing here is caught. Invalid Base64 throws IllegalArgumentException, and a key with no
     * characters makes the modulo divide by zero. Either exception escapes the static block as an
     * initialisation error.
     */
    private static String xorDecode(String source, String key) {
        // Décoder de Base64 en bytes
        byte[] encodedBytes = Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8));
        // The Base64 bytes are read as UTF-8, so the XOR below runs on chars, not bytes. A
        // multi-byte sequence counts as one step of the key.
        source = new String(encodedBytes, StandardCharsets.UTF_8);

        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // intValues[0] is 0, so the key is applied from its first char.
        int keyIndex = intValues[0];

        for (char c : source.toCharArray()) {
            // The key repeats cyclically. With a 2-char key "ab" and 3 source chars, the key
            // indices used are 0, 1, 0, giving c0^'a', c1^'b', c2^'a'.
            char decodedChar = (char)(c ^ keyChars[keyIndex % keyChars.length]);
            decoded.append(decodedChar);
            keyIndex++;
        }

        return String.valueOf(decoded);
    }
    
    // Initialiser les variables de type int
    private static void initInts() {
        // All 40 slots, indices 0 to 39, are assigned below. The other initialisers read up to
        // intValues[39].
        intValues = new int[40]; // Taille suffisante pour tous les index
        
        // Valeurs calculées à l'aide d'opérations XOR et de décalages
        intValues[0] = (0x23 ^ 0x1a ^ (0x9c ^ 0x93) << (" "
                .length() << " "
                .length())) << (" "
                .length() << " "
                .length()) & (("   ".length() << " "
                
                .length() ^ "   ".length()) << (" "
                
                .length() << " "
                .length()) ^ -" "
                .length());
        // Each " ".length() is 1 and each "   ".length() is 3, and << binds tighter than ^ and &.
        // For example, the entry above reduces to (5 << 2) & ((5 << 2) ^ -1), that is 20 & ~20 =
        // 0.
        intValues[1] = -" "
                .length();
        intValues[2] = " "
                .length();
        // 1 << 1 = 2, used both as an index and as the cipher mode in the three decrypt methods.
        intValues[3] = " "
                .length() << " "
                .length();
        intValues[4] = "   "
                .length();
        intValues[5] = " "
                .length() << (" "
                .length() << " "
                .length());
        intValues[6] = 0x4a ^ 0x4f;
        intValues[7] = "   "
                .length() << " "
                
                .length();
        intValues[8] = 0x5c ^ 0x5b;
        intValues[9] = " "
                .length() << "   "
                
                .length();
        intValues[10] = 0x52 ^ 0x5b;
        // 168 + 83 - 232 + 158 = 177, and (0xa1 ^ 0x8c) << 2 = 45 << 2 = 180. Then 177 ^ 180 = 5,
        // and shifting left once gives 10.
        intValues[11] = (168 + 83 - 232 + 158 ^ (0xa1 ^ 0x8c) << (" "
                
                .length() << " "
                .length())) << " "
                .length();
        intValues[12] = 0x22 ^ 0x29;
        intValues[13] = "   "
                .length() << (" "
                
                .length() << " "
                .length());
        intValues[14] = " "
                .length() << " "
                .length() ^ (0x24 ^ 0x2b);
        intValues[15] = (0x75 ^ 0x72) << " "
                .length();
        intValues[16] = 0x8e ^ 0x81;
        intValues[17] = " "
                .length() << (" "
                .length() << (" "
                
                .length() << " "
                .length()));
        intValues[18] = 63 + 85 - 141 + 158 ^ (0xa5 ^ 0x88) << (" "
                .length() << " "
                .length());
        intValues[19] = (81 + 100 - 162 + 126 ^ (0x85 ^ 0x96) << "   "
                .length()) << " "
                .length();
        intValues[20] = 0x5c ^ 0x47 ^ " "
                .length() << "   "
                .length();
        intValues[21] = (0x1a ^ 0x1f) << (" "
                
                .length() << " "
                .length());
        intValues[22] = 0x27 ^ 0x32;
        intValues[23] = (2 + 82 - -29 + 16 ^ (0x1b ^ 0x5e) << " "
                
                .length()) << " "
                .length();
        intValues[24] = 0xc ^ 0x1b;
        intValues[25] = "   "
                .length() << "   "
                .length();
        // 7 << 4 = 112, and 0x6c ^ 5 = 105, so 112 ^ 105 = 25.
        intValues[26] = (0x58 ^ 0x5f) << (" "
                .length() << (" "
                
                .length() << " "
                .length())) ^ (0x6c ^ 5);
        intValues[27] = ((0x62 ^ 0x71) << (" "
                
                .length() << " "
                .length()) ^ (0x21 ^ 0x60)) << " "
                .length();
        intValues[28] = 0x3b ^ 0x20;
        intValues[29] = (145 + 67 - 202 + 137 ^ (4 ^ 0x21) << (" "
                
                .length() << " "
                .length())) << (" "
                
                .length() << " "
                .length());
        intValues[30] = 0x32 ^ 0x2f;
        intValues[31] = (0xa0 ^ 0xaf) << " "
                .length();
        intValues[32] = 159 + 33 - 111 + 82 ^ (0x90 ^ 0xbf) << (" "
                
                .length() << " "
                .length());
        // (0x6f ^ 0x4c) << 2 = 35 << 2 = 140, and 140 ^ 137 = 5, so the value is 1 << 5 = 32.
        intValues[33] = " "
                .length() << ((0x6f ^ 0x4c) << (" "
                
                .length() << " "
                .length()) ^ 117 + 26 - 124 + 118);
        intValues[34] = 0x53 ^ 0x42 ^ "   "
                .length() << (" "
                
                .length() << (" "
                .length() << " "
                .length()));
        intValues[35] = ((0x1d ^ 0xe) << "   "
                .length() ^ 81 + 135 - 102 + 23) << " "
                .length();
        intValues[36] = 0x2a ^ 9;
        intValues[37] = (0xab ^ 0xa2) << (" "
                .length() << " "
                .length());
        intValues[38] = 0x21 ^ 0x68 ^ (0xc ^ 0x17) << (" "
                
                .length() << " "
                .length());
        // 92 + 95 - 65 + 7 = 129, and 0x49 << 1 = 146. Then 129 ^ 146 = 19, and shifting left once
        // gives 38, the size of strings.
        intValues[39] = (92 + 95 - 65 + 7 ^ (0x43 ^ 0xa) << " "
                
                .length()) << " "
                .length();
    }
    
    // Initialisation statique
    static {
        // Initialiser les valeurs int en premier
        initInts();
        
        // Charger les chaînes encodées
        loadEncodedStrings();
        
        // Initialiser les versions decodées des chaînes
        initStrings();
        
        // Créer l'instance partagée une fois les chaînes prêtes
        getConfig = new ConfigUtils();
    }
}
