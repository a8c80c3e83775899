/*
 * Supplies a map from skin attribute names to default resource ids.
 */
package skin;

import androidx.collection.SimpleArrayMap;

public interface SkinAttrsProvider {

    SimpleArrayMap<String, Integer> getDefaultSkinAttrs();

}
