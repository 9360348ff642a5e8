/*
 * Tab fragment whose only override reports ResourceType.Skins to the shared BaseTabFragment logic.
 */
package com.obderel.mutantcreaturesmods.view.tabs;

import com.obderel.mutantcreaturesmods.model.ResourceType;

public final class SkinsTabFragment extends BaseTabFragment {
    @Override // com.obderel.mutantcreaturesmods.view.tabs.BaseTabFragment
    public ResourceType getResourceType() {
        return ResourceType.Skins;
    }
}
