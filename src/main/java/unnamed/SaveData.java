package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for wrapping the persistent storage of level stars. Data can be read from
 * SharedPreferences or from raw bytes.
 */
final public class SaveData
{
    // Nullary constructor used when cloning
    public SaveData() {}

    // Create from shared preferences
    public SaveData(final SharedPreferences storage, final String key)
    {
        // Load json from storage and parse it into our representation
        parseJson(storage.getString(key, ""));
    }

    // Create from raw bytes
    public SaveData(byte[] raw)
    {
        // Null bytes give empty data.
        if (raw != null)
            parseJson(new String(raw));
    }

    /**
     * Replaces all stored stars. Empty or blank input yields empty data. A version other than
     * "1.0" or malformed JSON throws RuntimeException, and star values must be integers.
     */
    private void parseJson(String in)
    {
        levels.clear(); // Empty old data, if any
        topScore = 0;

        // Check for invalid save data
        if (in == null || in.trim().equals(""))
            return;

        try
        {
            JSONObject jObj = new JSONObject(in);

            // Check if version is correct
            String version = jObj.getString("version");
            if (!version.equals("1.0"))
                throw new RuntimeException("Unexpected loot format " + version);

            // Parse level stars
            JSONObject jLevels = jObj.getJSONObject("levels");
            Iterator<String> iterator = jLevels.keys();
            while (iterator.hasNext())
            {
                String key = iterator.next();
                levels.put(key, jLevels.getInt(key));
            }

            // Try to load a timeRunTopScore value if there is one
            try
            {
                // A missing or non-integer timeRunTopScore leaves topScore at 0.
                topScore = jObj.getInt("timeRunTopScore");
            }
            catch (Exception ex) { /** Not important if there is no score saved */ }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            throw new RuntimeException("Save data has a syntax error: " + in, e);
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
            throw new RuntimeException("Save data has an invalid number in it: " + in, e);
        }
    }

    @Override
    public final String toString()
    {
        // Output shape: {"version":"1.0","levels":{"4-9":3},"timeRunTopScore":0}, which parseJson
        // reads back.
        try
        {
            // Build a JSON object containing level data
            JSONObject levelData = new JSONObject();
            for (String key : levels.keySet())
                levelData.put(key, levels.get(key));

            // Compile JSON object to be serialized
            JSONObject jObj = new JSONObject();
            jObj.put("version", "1.0");
            jObj.put("levels", levelData);
            jObj.put("timeRunTopScore", topScore);

            // Convert JSON object to string
            return jObj.toString();
        }
        catch (JSONException ex)
        {
            ex.printStackTrace();
            throw new RuntimeException("Error converting save data to JSON.", ex);
        }
    }

    @Override
    public final Object clone()
    {
        return this.copy();
    }

    /**
     * Merge other save data into a copy of this one, replacing our stored stars if
     * the other has more and keeping them if we have more.
     */
    public SaveData merge(SaveData other)
    {
        // Each key ends with the larger of the two star counts, because updateStars only raises
        // values. topScore also takes the larger of the two.
        SaveData result = copy();

        for (String key : other.levels.keySet())
            result.updateStars(key, other.getStars(key));

        result.topScore = Math.max(other.topScore, result.topScore);
        return result;
    }

    private SaveData copy()
    {
        SaveData copy = new SaveData();

        // Going through updateStars drops keys stored with 0 stars; getStars still reports 0 for
        // them.
        for (String key : this.levels.keySet())
            copy.updateStars(key, getStars(key));

        copy.topScore = this.topScore;

        return copy;
    }

    /**
     * Save data to shared preferences
     */
    public void save(final SharedPreferences storage, final String key)
    {
        SharedPreferences.Editor editor = storage.edit();
        editor.putString(key, this.toString());
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    /**
     * Get the number of stars for the given key, 0 if none.
     */
    public int getStars(String key)
    {
        Integer result = levels.get(key);
        return result == null ? 0 : result;
    }

    /**
     * Update saved stars for a given key if the new value is greater than the current value,
     * capping to [0;4]. Returns the capped value minus the previously stored stars.
     */
    public int updateStars(String key, int value)
    {
        // Make sure it is in [0;4]
        if (value < 0) value = 0;
        if (value > 4) value = 4;

        int current = getStars(key);

        if (value > current)
        {
            levels.put(key, value);
        }

        // Example: with current 2, a value of 7 is capped to 4 and stored, and 2 is returned. A
        // value of 1 returns -1 and stores nothing.
        return value - current;
    }

    // Map of all level keys and stars for each key
    private Map<String, Integer> levels = new HashMap<>();
    public int topScore = 0;

}
