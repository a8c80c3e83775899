package skin;

import androidx.collection.h_2;

public interface SkinAttrsProvider {

    /**
     * Keyed by attribute name, valued by skin resource id.
     */
    h_2<String, Integer> getDefaultSkinAttrs();

}
