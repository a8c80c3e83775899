/*
 * Holds default skin attributes as a map from attribute name to resource id. Putting a name a
 * second time replaces its id, and the getter returns this same map instance.
 */
package skin;

import androidx.collection.SimpleArrayMap;

public class DefaultSkinAttrs implements SkinAttrsProvider {

    public SimpleArrayMap<String, Integer> attrs = new SimpleArrayMap<>();

    public void putDefaultSkinAttr(String attrName, int skinResId) {
        attrs.put(attrName, skinResId);
    }

    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return attrs;
    }
}
