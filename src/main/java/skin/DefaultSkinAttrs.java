package skin;

import androidx.collection.h_2;

public class DefaultSkinAttrs implements SkinAttrsProvider {

    /**
     * getDefaultSkinAttrs returns this same object, so later puts remain visible to callers.
     */
    public h_2<String, Integer> attrs = new h_2<>();

    public void putDefaultSkinAttr(String attrName, int skinResId) {
        attrs.put(attrName, skinResId);
    }

    @Override
    public h_2<String, Integer> getDefaultSkinAttrs() {
        return attrs;
    }
}
