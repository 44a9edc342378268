package me.velletro.banwave;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.configuration.file.YamlConfiguration;

public class Data 
{
    public static Data getData;
    private static final File dataPath;
    
    private static String[] decodedStrings;
    private static String[] sourceParts;

    static
    {
        initSourceParts();
        initDecodedStrings();
        getData = new Data();
        dataPath = new File(Main.main.getDataFolder() + decodedStrings[0], decodedStrings[1]);
    }
	
	public Data()
	{
	}

    /**
     * Creates data file if nonexistant
     */    
    public void createDataFile()
    {
        if (dataPath.getParentFile().exists() == false)
        {
            dataPath.getParentFile().mkdirs();
        }
        if (dataPath.exists() == false)
        {    
            try
            {
                YamlConfiguration data = getData();
                data.createSection(decodedStrings[2]);
                data.createSection(decodedStrings[3]);
                data.createSection(decodedStrings[4]);
                saveData(data);
                createData();
            }
            catch (Exception e)
            {
                Main.main.getLogger().info(decodedStrings[5] + e.toString());
            }
        }
    }

    /**
     * @return {@link YamlConfiguration}
     */
    public YamlConfiguration getData()
    {
        return YamlConfiguration.loadConfiguration(dataPath);
    }
    
    /**
     * Saves "data"
     * @param data
     */
    public void saveData(YamlConfiguration data)
    {
        try
        {
            FileWriter writer = new FileWriter(dataPath);
            writer.write(data.saveToString());
            writer.close();
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[6] + e.toString());
        }
    }
    
    /**
     * Fills the data file with default values:
     * the time before the next ban wave is set to the config's interval * 60 (in seconds),
     * the number of players banned on the last ban wave and the overall number of banned players are set to 0
     */
    public void createData() 
    {
        YamlConfiguration data = getData();
        try
        {
            // (in seconds)
            data.getConfigurationSection(decodedStrings[7]).set(decodedStrings[8], (long)ConfigUtils.getConfig.getInterval()*60);
            data.getConfigurationSection(decodedStrings[9]).set(decodedStrings[10],0);
            data.getConfigurationSection(decodedStrings[11]).set(decodedStrings[12],0);
            saveData(data);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[13] + e.toString());
        }
        return;
    }
    
    /**
     * @return the stored time before the next ban wave <br>
     * If resuming the countdown is disabled in the config, it returns "-1"
     */
    public long getTimeBeforeBanWave()
    {
        try
        {
            if (ConfigUtils.getConfig.getResumeInterval() == false)
            {
                return -1;
            }
            return getData().getConfigurationSection(decodedStrings[14]).getLong(decodedStrings[15]);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[16] + e.toString());
            createData();
            return (long)ConfigUtils.getConfig.getInterval()*60;
        }
    }

    /**
     * Sets the stored time before the next ban wave to variable
     * @param timeStamp
     */
    public void setTimeBeforeBanWave(long timeStamp)
    {
        try
        {
            YamlConfiguration data = getData();
            data.getConfigurationSection(decodedStrings[17]).set(decodedStrings[18], timeStamp);
            saveData(data);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[19] + e.toString());
        }
    }
    
    /**
     * @return how many players were banned on the last ban wave
     */
    public int getBannedLastBanWave()
    {
        try
        {
            return getData().getConfigurationSection(decodedStrings[20]).getInt(decodedStrings[21]);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[22] + e.toString());
            createData();
            return 0;
        }
    }

    /**
     * Sets how many players were banned on the last ban wave to variable
     * @param banned
     */
    public void setBannedLastBanWave(int banned)
    {
        try
        {
            YamlConfiguration data = getData();
            data.getConfigurationSection(decodedStrings[23]).set(decodedStrings[24], banned);
            saveData(data);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[25] + e.toString());
        }
    }

    /**
     * @return how many players were banned in total
     */
    public int getBannedOverall()
    {
        try
        {
            return getData().getConfigurationSection(decodedStrings[26]).getInt(decodedStrings[27]);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[28] + e.toString());
            createData();
            return 0;
        }
    }

    /**
     * Sets how many players were banned in total to variable
     * @param banned
     */
    public void setBannedOverall(int banned)
    {
        try
        {
            YamlConfiguration data = getData();
            data.getConfigurationSection(decodedStrings[29]).set(decodedStrings[30], banned);
            saveData(data);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[31] + e.toString());
        }
    }
    
    public void logBan(String name, String reason, String banner)
    {
        try
        {
            YamlConfiguration data = getData();
            String tmp = String.valueOf(getBannedOverall());
            // Creates the entry section
            data.getConfigurationSection(decodedStrings[32]).createSection(tmp);
            // set the values
            data.getConfigurationSection(decodedStrings[33]).getConfigurationSection(tmp).set(decodedStrings[34], name);
            data.getConfigurationSection(decodedStrings[35]).getConfigurationSection(tmp).set(decodedStrings[36], reason);
            data.getConfigurationSection(decodedStrings[37]).getConfigurationSection(tmp).set(decodedStrings[38], Instant.now().getEpochSecond());
            data.getConfigurationSection(decodedStrings[39]).getConfigurationSection(tmp).set(decodedStrings[40], banner);
            saveData(data);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[41] + name + decodedStrings[42] + e.toString());
        }
    }
    
    public void storeReason(String value, String reason)
    {
        try
        {
            YamlConfiguration data = getData();
            // Creates the entry section
            data.getConfigurationSection(decodedStrings[43]).createSection(value);
            //Sets the reason
            data.getConfigurationSection(decodedStrings[44]).getConfigurationSection(value).set(decodedStrings[45], reason);
            saveData(data);  
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[46] + value + decodedStrings[47] + e.toString());
        }
    }
    
    public void removeReason(String value)
    {
        try
        {
            YamlConfiguration data = getData();
            // Removes the entry section
            data.getConfigurationSection(decodedStrings[48]).set(value, null);
            saveData(data);  
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[49] + value + decodedStrings[50] + e.toString());
        }
    }
    
    public String getReason(String value)
    {
        try
        {
            return getData().getConfigurationSection(decodedStrings[51]).getConfigurationSection(value).getString(decodedStrings[52]);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[53] + value + decodedStrings[54] + e.toString());
            createData();
            return ConfigUtils.getConfig.getDefaultReason();
        }
    }
    
    public void clearReasons()
    {
        try
        {
            YamlConfiguration data = getData();
            for (String tmp : data.getConfigurationSection(decodedStrings[55]).getKeys(false))
            {
                // Removes the entry section
                data.getConfigurationSection(decodedStrings[56]).set(tmp, null);
            }
            saveData(data);  
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[57] + e.toString());
        }
    }
    
    // Decodes the string table from the parts read by initSourceParts
    private static void initDecodedStrings() 
    {
    	decodedStrings = new String[58];
    	decodedStrings[0] = desDecrypt(sourceParts[0], sourceParts[1]);
    	decodedStrings[1] = aesDecrypt(sourceParts[2], sourceParts[3]);
    	decodedStrings[2] = cipherDecrypt(sourceParts[4], sourceParts[5]);
    	decodedStrings[3] = cipherDecrypt(sourceParts[6], sourceParts[7]);
    	decodedStrings[4] = aesDecrypt(sourceParts[8], sourceParts[9]);
    	decodedStrings[5] = aesDecrypt(sourceParts[10], sourceParts[11]);
    	decodedStrings[6] = cipherDecrypt(sourceParts[12], sourceParts[13]);
    	decodedStrings[7] = cipherDecrypt(sourceParts[14], sourceParts[15]);
    	decodedStrings[8] = cipherDecrypt(sourceParts[16], sourceParts[17]);
    	decodedStrings[9] = aesDecrypt(sourceParts[18], sourceParts[19]);
    	decodedStrings[10] = xorDecode(sourceParts[20], sourceParts[21]);
    	decodedStrings[11] = xorDecode(sourceParts[22], sourceParts[23]);
    	decodedStrings[12] = cipherDecrypt(sourceParts[24], sourceParts[25]);
    	decodedStrings[13] = aesDecrypt(sourceParts[26], sourceParts[27]);
    	decodedStrings[14] = cipherDecrypt(sourceParts[28], sourceParts[29]);
    	decodedStrings[15] = xorDecode(sourceParts[30], "");
    	decodedStrings[16] = aesDecrypt("", "");
    	decodedStrings[17] = desDecrypt("", "");
    	decodedStrings[18] = desDecrypt("", "");
    	decodedStrings[19] = aesDecrypt("", "");
    	decodedStrings[20] = xorDecode("", "");
    	decodedStrings[21] = xorDecode("", "");
    	decodedStrings[22] = cipherDecrypt("", "");
    	decodedStrings[23] = xorDecode("", "");
    	decodedStrings[24] = aesDecrypt("", "");
    	decodedStrings[25] = aesDecrypt("", "");
    	decodedStrings[26] = xorDecode("", "");
    	decodedStrings[27] = aesDecrypt("", "");
    	decodedStrings[28] = aesDecrypt("", "");
    	decodedStrings[29] = xorDecode("", "");
    	decodedStrings[30] = aesDecrypt("", "");
    	decodedStrings[31] = xorDecode("", "");
    	decodedStrings[32] = aesDecrypt("", "");
    	decodedStrings[33] = aesDecrypt("", "");
    	decodedStrings[34] = desDecrypt("", "");
    	decodedStrings[35] = desDecrypt("", "");
    	decodedStrings[36] = cipherDecrypt("", "");
    	decodedStrings[37] = xorDecode("", "");
    	decodedStrings[38] = aesDecrypt("", "");
    	decodedStrings[39] = desDecrypt("", "");
    	decodedStrings[40] = cipherDecrypt("", "");
    	decodedStrings[41] = desDecrypt("", "");
    	decodedStrings[42] = aesDecrypt("", "");
    	decodedStrings[43] = cipherDecrypt("", "");
    	decodedStrings[44] = cipherDecrypt("", "");
    	decodedStrings[45] = aesDecrypt("", "");
    	decodedStrings[46] = aesDecrypt("", "");
    	decodedStrings[47] = aesDecrypt("", "");
    	decodedStrings[48] = desDecrypt("", "");
    	decodedStrings[49] = xorDecode("", "");
    	decodedStrings[50] = desDecrypt("", "");
    	decodedStrings[51] = cipherDecrypt("", "");
    	decodedStrings[52] = xorDecode("", "");
    	decodedStrings[53] = desDecrypt("", "");
    	decodedStrings[54] = desDecrypt("", "");
    	decodedStrings[55] = desDecrypt("", "");
    	decodedStrings[56] = cipherDecrypt("", "");
    	decodedStrings[57] = desDecrypt("", "");
    	sourceParts = null;
    }

    // Reads the encoded parts from this class's source file name
    private static void initSourceParts()
    {
    	String sourcePathHash = new Exception().getStackTrace()[0].getFileName();

    	String paddedString = sourcePathHash.substring(sourcePathHash.indexOf("") + 1, sourcePathHash.lastIndexOf(""));

    	String[] strings = paddedString.split("");
    	sourceParts = strings;
    }
    
    private static String xorDecode(String string, String key) 
    {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    	StringBuilder xor = new StringBuilder();
        int i = 0;
        char[] str = string.toCharArray();
        char[] key_str = key.toCharArray();
        for (char s : str)
        {
            char key_tmp = key_str[i % key_str.length];
            xor.append((char)(s ^ key_tmp));
            i++;
        }
        return String.valueOf(xor);
    }
    
    private static String desDecrypt(String string, String key) 
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            string = new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return string;
        } 
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    private static String cipherDecrypt(String string, String key) 
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            string = new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return string;
        } 
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    private static String aesDecrypt(String string, String key) 
    {
        try
        {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            string = new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
            return string;
        } 
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
