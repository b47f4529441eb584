// Stand-in for the CSJ/Pangle ad SDK's downloader API (com.ss.android.api.download.model
// .ITaskInfo), which is not served here.
package com.ss.android.api.download.model;

import org.json.JSONObject;

public interface ITaskInfo {
    String getLabel();

    String getTitle();

    String getType();

    String getCategory();

    String getIconUrl();

    String getSource();

    String getSummary();

    String getDetail();

    String getTag();

    Object getAttachment();

    int getCount();

    boolean isVisible();

    boolean isPinned();

    JSONObject getParams();

    JSONObject getExtraJson();

    void setCount(int count);

    void setLabel(String label);
}
