/*
 * Persists ban-wave state in a YAML file in the data folder of Main.main: the countdown to the
 * next wave, the number banned on the last wave, the running total, a log of bans and a table of
 * stored reasons. A static initializer splits an embedded literal into parts, decodes them into a
 * string table that supplies path pieces, section names, keys and log prefixes, and only then
 * builds the shared instance and the file path, which depends on that table. Every accessor
 * reloads the whole file through getData, changes one section and writes it back through saveData,
 * so no values are cached in memory. Readers that throw log the error, rewrite defaults with
 * createData and return a fallback value.
 */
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

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

public class Data 
{
    /**
     * Shared instance, created in the static block once the string table is ready; it shares its
     * name with the instance method getData, which returns the loaded YAML instead.
     */
    public static Data getData;
    /**
     * Target file, built from the data folder joined with decodedStrings[0] as the parent and
     * decodedStrings[1] as the file name; final, so it is fixed once the class loads.
     */
    private static final File dataPath;
    
    /**
     * Every section name, key and log prefix below is read from here by index, so reordering
     * entries changes which key each method touches.
     */
    private static String[] decodedStrings;
    /**
     * Encoded parts, read in pairs by initDecodedStrings and then set to null.
     */
    private static String[] sourceParts;

    static
    {
        // Must run first: initDecodedStrings reads sourceParts by index and would throw
        // NullPointerException if it were still unset.
        initSourceParts();
        initDecodedStrings();
        getData = new Data();
        // The folder and decodedStrings[0] are joined as plain strings before being used as the
        // parent, so any separator has to come from that entry itself.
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
        // Parent directories are created first so that saveData's FileWriter can open the file.
        if (dataPath.getParentFile().exists() == false)
        {
            dataPath.getParentFile().mkdirs();
        }
        // An existing file is left untouched; only a first run builds the layout.
        if (dataPath.exists() == false)
        {    
            try
            {
                // With the file still absent, loadConfiguration yields an empty configuration to
                // build on.
                YamlConfiguration data = getData();
                data.createSection(decodedStrings[2]);
                data.createSection(decodedStrings[3]);
                data.createSection(decodedStrings[4]);
                // The save must come before createData, because createData reads the file afresh
                // and would not find these sections otherwise.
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
        // Parses the file anew on every call; a caller that edits the result must pass that same
        // object to saveData, or the edit is lost.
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
            // Overwrites the whole file with the serialized configuration, replacing earlier
            // content; a failure is only logged, so callers carry on as if it was saved.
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
        // Relies on the three sections made by createDataFile; if one is missing,
        // getConfigurationSection gives null, the set call throws and the catch only logs. With an
        // interval of 5, the countdown is stored as 300 seconds.
        YamlConfiguration data = getData();
        try
        {
            // (in seconds)
            data.getConfigurationSection(decodedStrings[7]).set(decodedStrings[8], ConfigUtils.getConfig.getInterval()*60);
            data.getConfigurationSection(decodedStrings[9]).set(decodedStrings[10],0);
            data.getConfigurationSection(decodedStrings[11]).set(decodedStrings[12],0);
            // All three values go out in one write, so the file never holds only some of the
            // defaults.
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
            // When resuming is disabled the file isn't read at all and -1 is returned.
            if (ConfigUtils.getConfig.getResumeInterval() == false)
            {
                return -1;
            }
            // getLong yields 0 when the key is absent, so a missing value reads as a countdown of
            // zero rather than failing.
            return getData().getConfigurationSection(decodedStrings[14]).getLong(decodedStrings[15]);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[16] + e.toString());
            // Any failure rewrites all three values through createData, so the last-wave and
            // overall counts also go back to 0, and the full interval in seconds is returned.
            createData();
            return ConfigUtils.getConfig.getInterval()*60;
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
            // Only this key is changed; the other sections are written back as they were loaded.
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
            // getInt yields 0 when the key is absent; only a missing section throws and reaches
            // the catch.
            return getData().getConfigurationSection(decodedStrings[20]).getInt(decodedStrings[21]);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[22] + e.toString());
            // Resetting here also restores the countdown and the total to their defaults.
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
            // Same load, edit and save cycle as the other setters; a missing section ends in the
            // catch and nothing is written.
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
            // The total doubles as the next key for logBan, so its value also decides where the
            // next log entry lands.
            return getData().getConfigurationSection(decodedStrings[26]).getInt(decodedStrings[27]);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[28] + e.toString());
            // After this reset the total reads 0, so the next logBan writes its entry under key
            // "0".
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
            // Callers are expected to raise this after each logBan, since the log key comes from
            // this value.
            data.getConfigurationSection(decodedStrings[29]).set(decodedStrings[30], banned);
            saveData(data);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[31] + e.toString());
        }
    }
    
    /**
     * Adds one entry to the ban log under a key equal to the current overall count, e.g. a total
     * of 7 gives key "7", holding the uuid, name, current epoch seconds and reason. The total is
     * read but not changed here, so unless setBannedOverall raises it between calls, the next
     * entry reuses the key and createSection replaces this one.
     */
    public void logBan(String uuid, String name, String reason)
    {
        try
        {
            YamlConfiguration data = getData();
            // getBannedOverall loads its own copy of the file and doesn't see changes to data;
            // none have been made yet, so the two copies agree.
            String tmp = String.valueOf(getBannedOverall());
            // Creates the entry section
            data.getConfigurationSection(decodedStrings[32]).createSection(tmp);
            // set the values
            data.getConfigurationSection(decodedStrings[33]).getConfigurationSection(tmp).set(decodedStrings[34], uuid);
            data.getConfigurationSection(decodedStrings[35]).getConfigurationSection(tmp).set(decodedStrings[36], name);
            // Ban time in whole seconds since the Unix epoch.
            data.getConfigurationSection(decodedStrings[37]).getConfigurationSection(tmp).set(decodedStrings[38], Instant.now().getEpochSecond());
            data.getConfigurationSection(decodedStrings[39]).getConfigurationSection(tmp).set(decodedStrings[40], reason);
            saveData(data);
        }
        catch (Exception e)
        {
            // The uuid is part of the message so a failed entry can be traced to its player.
            Main.main.getLogger().info(decodedStrings[41] + uuid + decodedStrings[42] + e.toString());
        }
    }
    
    /**
     * Stores a reason under the given key in its own section; createSection replaces any earlier
     * entry for the same key, so storing twice keeps only the latest reason. A key containing '.'
     * is read by the configuration as a nested path.
     */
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
            ConfigurationSection reason = getData().getConfigurationSection(decodedStrings[51]).getConfigurationSection(value);
            // With no entry for the key the configured default is returned; an entry without the
            // reason key gives whatever getString returns for a missing path, which can be null.
            return reason == null ? ConfigUtils.getConfig.getDefaultReason() : reason.getString(decodedStrings[52]);
        }
        catch (Exception e)
        {
            Main.main.getLogger().info(decodedStrings[53] + value + decodedStrings[54] + e.toString());
            // Failure also rewrites the counters via createData before falling back to the default
            // reason.
            createData();
            return ConfigUtils.getConfig.getDefaultReason();
        }
    }
    
    public void clearReasons()
    {
        try
        {
            YamlConfiguration data = getData();
            // getKeys(false) lists only direct children, and each one is removed as a whole entry;
            // an empty section removes nothing, but the file is still saved.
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
    	// Sized for indices 0 to 57, the range the accessors use. Entry i decodes sourceParts[2i]
    	// with sourceParts[2i+1] as its key, so 116 parts are read; the decoder used differs from
    	// entry to entry.
    	decodedStrings = new String[58];
    	// The cipher-based decoders return null on failure, which leaves that entry null and
    	// surfaces later as a NullPointerException or a "null" in text where it is used.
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
    	decodedStrings[15] = xorDecode(sourceParts[30], sourceParts[31]);
    	decodedStrings[16] = aesDecrypt(sourceParts[32], sourceParts[33]);
    	decodedStrings[17] = desDecrypt(sourceParts[34], sourceParts[35]);
    	decodedStrings[18] = desDecrypt(sourceParts[36], sourceParts[37]);
    	decodedStrings[19] = aesDecrypt(sourceParts[38], sourceParts[39]);
    	decodedStrings[20] = xorDecode(sourceParts[40], sourceParts[41]);
    	decodedStrings[21] = xorDecode(sourceParts[42], sourceParts[43]);
    	decodedStrings[22] = cipherDecrypt(sourceParts[44], sourceParts[45]);
    	decodedStrings[23] = xorDecode(sourceParts[46], sourceParts[47]);
    	decodedStrings[24] = aesDecrypt(sourceParts[48], sourceParts[49]);
    	decodedStrings[25] = aesDecrypt(sourceParts[50], sourceParts[51]);
    	decodedStrings[26] = xorDecode(sourceParts[52], sourceParts[53]);
    	decodedStrings[27] = aesDecrypt(sourceParts[54], sourceParts[55]);
    	decodedStrings[28] = aesDecrypt(sourceParts[56], sourceParts[57]);
    	decodedStrings[29] = xorDecode(sourceParts[58], sourceParts[59]);
    	decodedStrings[30] = aesDecrypt(sourceParts[60], sourceParts[61]);
    	decodedStrings[31] = xorDecode(sourceParts[62], sourceParts[63]);
    	decodedStrings[32] = aesDecrypt(sourceParts[64], sourceParts[65]);
    	decodedStrings[33] = aesDecrypt(sourceParts[66], sourceParts[67]);
    	decodedStrings[34] = desDecrypt(sourceParts[68], sourceParts[69]);
    	decodedStrings[35] = desDecrypt(sourceParts[70], sourceParts[71]);
    	decodedStrings[36] = cipherDecrypt(sourceParts[72], sourceParts[73]);
    	decodedStrings[37] = xorDecode(sourceParts[74], sourceParts[75]);
    	decodedStrings[38] = aesDecrypt(sourceParts[76], sourceParts[77]);
    	decodedStrings[39] = desDecrypt(sourceParts[78], sourceParts[79]);
    	decodedStrings[40] = cipherDecrypt(sourceParts[80], sourceParts[81]);
    	decodedStrings[41] = desDecrypt(sourceParts[82], sourceParts[83]);
    	decodedStrings[42] = aesDecrypt(sourceParts[84], sourceParts[85]);
    	decodedStrings[43] = cipherDecrypt(sourceParts[86], sourceParts[87]);
    	decodedStrings[44] = cipherDecrypt(sourceParts[88], sourceParts[89]);
    	decodedStrings[45] = aesDecrypt(sourceParts[90], sourceParts[91]);
    	decodedStrings[46] = aesDecrypt(sourceParts[92], sourceParts[93]);
    	decodedStrings[47] = aesDecrypt(sourceParts[94], sourceParts[95]);
    	decodedStrings[48] = desDecrypt(sourceParts[96], sourceParts[97]);
    	decodedStrings[49] = xorDecode(sourceParts[98], sourceParts[99]);
    	decodedStrings[50] = desDecrypt(sourceParts[100], sourceParts[101]);
    	decodedStrings[51] = cipherDecrypt(sourceParts[102], sourceParts[103]);
    	decodedStrings[52] = xorDecode(sourceParts[104], sourceParts[105]);
    	decodedStrings[53] = desDecrypt(sourceParts[106], sourceParts[107]);
    	decodedStrings[54] = desDecrypt(sourceParts[108], sourceParts[109]);
    	decodedStrings[55] = desDecrypt(sourceParts[110], sourceParts[111]);
    	decodedStrings[56] = cipherDecrypt(sourceParts[112], sourceParts[113]);
    	decodedStrings[57] = desDecrypt(sourceParts[114], sourceParts[115]);
    	// Dropped once decoded, so this method can run only once; a second call would throw
    	// NullPointerException.
    	sourceParts = null;
    }

    // Reads the encoded parts from a literal
    private static void initSourceParts()
    {
    	String sourcePathHash = "ägqX81YN2DF0=öGSse28LjoöqYE75uEo7rjFG16z5NVdLQ==öl9HUilR4RnAjfö9/ZS7r22bv4=öIljnqPtZöTkTW0NrnAkU=ö0IVBkz1rB8öremGbdwSccOyWq1mLsDr9w==öG7WW1zBTzOQlWöJQOUE4AgsW5j+KWuY9zFtTl7x6+GXUsyv5Hi40XwsbZ5RPArPPcrIqEIYb36ERNwö58W5AkQmgKbHöv5UYQfBeLJxSraLhjQEkTKCBGLNVcR2njIHiAuwOpgw=öVsUuJ76LfutöydxYP0O731M=öLQuRFnT0öv2EFgcEkslxJ5Ux7QjWPCw1u44SWxR59öwX3N6A3T0vxöoCHY2FCmGHz/LSBUFERMxQ==öoSlVyin7l4zöDzIkGBZRXQQjGTlfUxgkQCQrABY=ömSJvs5phBjMr1yJöBjAjDg==öbQWomMabP2Rö11FW7fUvDIB/bsBHjg71EA==öhOz41AgJhkö2iua0LaW6nosopfmf3AzKuk3dF+mo+lXVz+Cvkb2GVo=örVVGWnFzcöEJl9gcZWBK0=öeRpTjJ3Y9öITwbLFQpXBUiHBxvNzQYZA4qTxY=öUUvIyK9sMnyBöPsVgQtYp4sb6PevsbNmDGplx/RluemsvQs8udxYuY3sXZxMfJhTWTNWHzedVZ2yXJR85unl4yA0YSY+un2MuWQ==öZoOjQGOlXb5cöRp+UEAyCpDE=öjKHKDM3sFVöqzqyHgAfBu/4Jb5ve2WO7m/wGfgi7C65öPv0oUN6yr5QRGöQTQB/CYkTPpFpr2jPUMOh/IHVWMgaRUU8vuA1hxN8DFAGnt6d4LJcvwrfZn+2pztFVgwrdg7qh/VM0/l/p+GOw==ö9RwqHluMfIESöNxUMAA==öStxa4UYtooRXöFBtcIAgKVw81JxZbGFMgQBkbFTE=övz2NmnzcTTbö0wH+oXkk8WgFRzUAZ2jq5LdDDwIhDqDkiOSvBaDgnqIZOI5F/p/UNPvkZad0QC319G5RapslVQSDg4OI1EDx1+xcDhTq6PTuö6mRBHnwBspq9öBzgGOw==öcYrZ1IoJj1lSIAöP5UDsbLQ6sBUhLf+jUvMrbOLlVgb8XC0jF1LYf0Tz6g=öPUHReMAdlG5MqöDxbmEnQvHU4gmHOwMzWm0+kyOJ5C38RKQSNYasNTCN7ph+tmqyRszuRnXg69gvXLmmK9Asd8Wb4VubzS6aU6HQaSifta+2HZjtr2+hA6Qvc=ösPWci5Ozg6öDlQ/WA==öj5K9Ca9L0sXh9vSöFXxKuz5rmDoWQS2HpaakIA==ö58vzqGH0ö9QyEoAcT5J8gvjWUm+/k75RA2LAbTJ+AzcsBU82Gtrw1GW+iMleIsOdyL7G1kh3I1ADUk9GYtrdh9aLJrobtDg==öS624HMzIgYlöPDMmVQ==öXRR4KnqIRpitOöPV/Vtp5btFYYfzyhilCpgA==ö1XR5Cc9HxLsöLB8YFVBHJzwbUB4YQgJpJwcVTRdBCis2HVACHxQXJTIWFR8KFAUoPQEVCVlbESwhDhwBQxQ=öopmy4gISöSHVRmL26DHW/6POexj/ZAQ==ötqxXX4x2ö7VwYivy5EdCPfUUFCHRHGQ==ö9lTzIiBmLörWm4L5Bq59c=öMzaJW0gtHR5öMU3nUv1VGJ4=öVBdZpW6tYU8öG45ozIcujTI=öcD5z90HtNP9CrböBgchPA==ödfOOjrmF8öUcOpOD9R8wEd4+khCGDG3Q==öxuLs6hSz0öB73KsSUcaic=öfURnJNeIyQöYmo2NYbyauc=örgaX6JmmaöEqwvmvQXdeCbc47nPKndLoNU87h9sbtQ/R7A9I+fLus=öifh26zapdöAzat1XCDL6mslxDh9HsYqw==ö5fmRZIslfxPöhbxPipXDHf0=ökx8nsRBg3yö/XSB/DM0hM8=ö10mNMIgMö/S3zXm3CyF7VXzVA9NLPPA==ö9d51yLw5IoJeö4yDwHRDeosLi9lwdi6Pt7fu6rSfaVuMQ6LjFWOJX3h8=ökyBmJDNRbjöm3vCehwiKwxyWJocphtPrw==öR3eCYCPagq63bVöDPa2a3+o/gU=ö6TPtSoGnI5ödD8YKz5aFz43aUU1ACgsH1klKywXIggmKRUXcSUmRXA=ö7PmGZzyQCIöyQumpbDw0Sk=öWLDdiVKp9Vsöxg0frdnOSI4=öOfTOvLtHFDöG1wXKitWöi9vYD8nmöf7dt5skf0IcMCjYsi8VKXao+O9caZwE6xTpQo2T7q2w=öG60sbHYapöC4nlgqCQcEg=öq1oBX8v73öZFV26VRjSHc=öw72AOdzTGiSSchözSuFoqJUfSw=öXYYWZgrJFPj1öV881vhrHwtqjlMF2gEoz7mX4PSdmIly4iU5wTXLJ4wE=öWPC56LQTü";

    	// Keeps only the text between the first start marker and the last end marker, excluding
    	// both markers.
    	String paddedString = sourcePathHash.substring(sourcePathHash.indexOf("ä") + 1, sourcePathHash.lastIndexOf("ü"));

    	// split drops trailing empty strings, so the part count equals separators plus one only
    	// while the last part isn't empty; initDecodedStrings needs at least 116 parts.
    	String[] strings = paddedString.split("ö");
    	sourceParts = strings;
    }
    
    private static String xorDecode(String string, String key) 
    {
        // Base64 is undone first and the bytes are read as UTF-8 text before the XOR step.
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    	StringBuilder xor = new StringBuilder();
        int i = 0;
        char[] str = string.toCharArray();
        char[] key_str = key.toCharArray();
        for (char s : str)
        {
            // Key characters repeat cyclically: with a 3-char key the 4th char uses key char 0. An
            // empty key makes the modulo divide by zero, and since this decoder catches nothing,
            // that exception would escape from class loading.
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
            // Only the first 8 bytes of the key's MD5 digest are kept, the length a DES key takes.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            // The transformation name alone leaves mode and padding to the provider default for
            // DES, so the payload must have been encrypted with those same defaults.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // On any failure, from bad Base64, a wrong key or bad padding, the stack trace is
            // printed and null is returned.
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
            // The full 16-byte MD5 digest is used as the Blowfish key, which accepts keys of that
            // length.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Same Base64, decrypt and UTF-8 steps as desDecrypt, with the same null result on
            // failure.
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
            // The 32-byte SHA-256 digest gives a 256-bit AES key; the Java runtime must allow that
            // key size or init throws and null is returned.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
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
