// Stand-in for the ByteDance/Pangle content SDK (com.bytedance.sdk.dp): a content widget (here the draw video feed).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void setCurrentPage(int position);
}
