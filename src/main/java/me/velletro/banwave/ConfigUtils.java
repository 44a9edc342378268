package me.velletro.banwave;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ConfigUtils {
    public static final ConfigUtils getConfig;
    
    private static String[] strings;
    private static String[] encodedStrings;
    private static int[] intValues; // Array pour remplacer les int statiques
    
    // Méthodes d'accès aux propriétés de configuration
    public String getConfigVersion() {
        try {
            return Main.main.getConfig().getString(strings[intValues[0]]);
        } catch (Exception e) {
            return String.valueOf(intValues[1]);
        }
    }
    
    public String getBanCommand() {
        try {
            return Main.main.getConfig().getString(strings[intValues[2]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[3]]).append(e.toString())));
            return strings[intValues[4]];
        }
    }
    
    public String getDefaultReason() {
        try {
            return Main.main.getConfig().getString(strings[intValues[5]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[6]]).append(e.toString())));
            return strings[intValues[7]];
        }
    }
    
    public boolean getAuto() {
        try {
            return Main.main.getConfig().getBoolean(strings[intValues[8]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[9]]).append(e.toString())));
            return intValues[2]!=0;
        }
    }
    
    public long getInterval() {
        try {
            return Main.main.getConfig().getLong(strings[intValues[10]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[11]]).append(e.toString())));
            return 15L;
        }
    }
    
    public long getDelay() {
        try {
            return Main.main.getConfig().getLong(strings[intValues[12]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[13]]).append(e.toString())));
            return 5L;
        }
    }
    
    public long getBanInterval() {
        try {
            return Main.main.getConfig().getLong(strings[intValues[14]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[15]]).append(e.toString())));
            return 5L;
        }
    }
    
    public boolean getPreAnnouncement() {
        try {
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
            return Main.main.getConfig().getString(strings[intValues[36]]);
        } catch (Exception e) {
            Main.main.getLogger().info(String.valueOf(new StringBuilder(strings[intValues[37]]).append(e.toString())));
            return strings[intValues[38]];
        }
    }
    
    private static void initStrings() {
        strings = new String[intValues[39]];
        
        // Initialisation des versions décodées des chaînes
        strings[intValues[0]] = decryptDefault(encodedStrings[intValues[0]], encodedStrings[intValues[2]]);
        strings[intValues[2]] = xorDecode(encodedStrings[intValues[3]], encodedStrings[intValues[4]]);
        strings[intValues[3]] = decryptAes(encodedStrings[intValues[5]], encodedStrings[intValues[6]]);
        strings[intValues[4]] = decryptDefault(encodedStrings[intValues[7]], encodedStrings[intValues[8]]);
        strings[intValues[5]] = xorDecode(encodedStrings[intValues[9]], encodedStrings[intValues[10]]);
        strings[intValues[6]] = decryptDes(encodedStrings[intValues[11]], encodedStrings[intValues[12]]);
        strings[intValues[7]] = xorDecode(encodedStrings[intValues[13]], encodedStrings[intValues[14]]);
        strings[intValues[8]] = xorDecode(encodedStrings[intValues[15]], encodedStrings[intValues[16]]);
        strings[intValues[9]] = decryptDes(encodedStrings[intValues[17]], encodedStrings[intValues[18]]);
        strings[intValues[10]] = xorDecode("", "");
        strings[intValues[11]] = decryptAes("", "");
        strings[intValues[12]] = decryptDes("", "");
        strings[intValues[13]] = decryptDefault("", "");
        strings[intValues[14]] = decryptDes("", "");
        strings[intValues[15]] = decryptDefault("", "");
        strings[intValues[16]] = decryptDefault("", "");
        strings[intValues[17]] = decryptAes("", "");
        strings[intValues[18]] = xorDecode("", "");
        strings[intValues[19]] = decryptDefault("", "");
        strings[intValues[20]] = xorDecode("", "");
        strings[intValues[21]] = decryptDefault("", "");
        strings[intValues[22]] = decryptDefault("", "");
        strings[intValues[23]] = decryptDes("", "");
        strings[intValues[24]] = xorDecode("", "");
        strings[intValues[25]] = xorDecode("", "");
        strings[intValues[26]] = decryptDes("", "");
        strings[intValues[27]] = decryptDefault("", "");
        strings[intValues[28]] = decryptDefault("", "");
        strings[intValues[29]] = xorDecode("", "");
        strings[intValues[30]] = decryptDes("", "");
        strings[intValues[31]] = decryptDefault("", "");
        strings[intValues[32]] = decryptDes("", "");
        strings[intValues[33]] = decryptAes("", "");
        strings[intValues[34]] = decryptDefault("", "");
        strings[intValues[35]] = decryptDefault("", "");
        strings[intValues[36]] = decryptAes("", "");
        strings[intValues[37]] = decryptDefault("", "");
        strings[intValues[38]] = decryptDes("", "");
        
        // Libération des chaînes chiffrées
        encodedStrings = null;
    }
    
    private static void loadEncodedStrings() {
        // Méthode pour charger les chaînes encodées
        String className = (new Exception()).getStackTrace()[intValues[0]].getFileName();
        encodedStrings = className.substring(className.indexOf("")+intValues[2], className.lastIndexOf("")).split("");
    }
    
    // Méthodes de déchiffrement
    private static String decryptAes(String source, String key) {
        try {
            // Hash de la clé
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");

            // Initialiser le Cipher avec AES
            Cipher cipher = Cipher.getInstance("AES");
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
    
    private static String decryptDes(String source, String key) {
        try {
            // Hash de la clé pour obtenir une longueur correcte
            MessageDigest sha = MessageDigest.getInstance("");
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
    
    private static String decryptDefault(String source, String key) {
        try {
            // Hash de la clé
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");

            // Initialiser le Cipher
            Cipher cipher = Cipher.getInstance("");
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
    
    private static String xorDecode(String source, String key) {
        // Décoder de Base64 en bytes
        byte[] encodedBytes = Base64.getDecoder().decode(source.getBytes(StandardCharsets.UTF_8));
        source = new String(encodedBytes, StandardCharsets.UTF_8);

        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intValues[0];

        for (char c : source.toCharArray()) {
            char decodedChar = (char)(c ^ keyChars[keyIndex % keyChars.length]);
            decoded.append(decodedChar);
            keyIndex++;
        }

        return String.valueOf(decoded);
    }
    
    // Initialiser les variables de type int
    private static void initInts() {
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
        intValues[1] = -" "
                .length();
        intValues[2] = " "
                .length();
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
