package app.oblanex;

/** A source of asset packs: the app store's service, or a local testing folder. */
public interface AssetPackService {
}
