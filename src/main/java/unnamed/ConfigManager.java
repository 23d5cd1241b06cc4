/*
 * Holds the coin prices for reading (1) and downloading (2) a document in one lazily created
 * shared instance.
 */
package unnamed;

/**
 * Coin costs of the document pages.
 */
public class ConfigManager {

    public static ConfigManager instance;

    public int readCoinCost = 1;
    public int downloadCoinCost = 2;

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public int getReadCoinCost() {
        return readCoinCost;
    }

    public int getDownloadCoinCost() {
        return downloadCoinCost;
    }
}
