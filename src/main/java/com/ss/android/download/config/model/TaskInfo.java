/*
 * Stores descriptive data for a task (title, type, category, icon URL, source, summary, detail,
 * tag, label, count, JSON params and an attachment object) and returns it through ITaskInfo
 * getters. TaskInfoBuilder fills a single instance field by field, and build hands back that same
 * instance. After that, only title, type, params, extraJson, attachment, count and label have
 * setters. visible starts true and pinned starts false, while all other fields start null or 0.
 */
package com.ss.android.download.config.model;

import com.ss.android.api.download.model.ITaskInfo;

import org.json.JSONObject;

public class TaskInfo implements ITaskInfo {

    protected String title;
    protected String type;
    protected String category;
    protected String iconUrl;
    protected String source;
    protected String summary;
    protected String detail;

    protected String tag;
    protected JSONObject params;
    protected JSONObject extraJson;

    /**
     * Marked transient, so serializers that honor the modifier skip the attachment and leave it
     * null in a restored copy.
     */
    protected transient Object attachment;

    protected int count;

    /**
     * A task built without withVisible or withPinned is shown and not pinned. No setter on
     * TaskInfo changes either flag after build.
     */
    protected boolean visible = true;
    protected boolean pinned = false;

    protected String label;

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getSummary() {
        return summary;
    }

    @Override
    public String getDetail() {
        return detail;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public Object getAttachment() {
        return attachment;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean isPinned() {
        return pinned;
    }

    @Override
    public JSONObject getParams() {
        return params;
    }

    @Override
    public JSONObject getExtraJson() {
        return extraJson;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * setCount and setLabel belong to ITaskInfo and can be called through the interface. setTitle,
     * setType, setParams, setExtraJson and setAttachment need the concrete type.
     */
    @Override
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The only public way to set category, iconUrl, source, summary, detail, tag, visible and
     * pinned. build returns the same instance without copying, so a with call made after build
     * still changes the task.
     */
    public static final class TaskInfoBuilder {

        TaskInfo config;

        public TaskInfoBuilder() {
            config = new TaskInfo();
        }

        public TaskInfoBuilder withTitle(String title) {
            config.title = title;
            return this;
        }

        public TaskInfoBuilder withType(String type) {
            config.type = type;
            return this;
        }

        public TaskInfoBuilder withCategory(String category) {
            config.category = category;
            return this;
        }

        public TaskInfoBuilder withIconUrl(String iconUrl) {
            config.iconUrl = iconUrl;
            return this;
        }

        public TaskInfoBuilder withSource(String source) {
            config.source = source;
            return this;
        }

        public TaskInfoBuilder withSummary(String summary) {
            config.summary = summary;
            return this;
        }

        public TaskInfoBuilder withDetail(String detail) {
            config.detail = detail;
            return this;
        }

        public TaskInfoBuilder withTag(String tag) {
            config.tag = tag;
            return this;
        }

        public TaskInfoBuilder withAttachment(Object attachment) {
            config.attachment = attachment;
            return this;
        }

        public TaskInfoBuilder withCount(int count) {
            config.count = count;
            return this;
        }

        public TaskInfoBuilder withVisible(boolean visible) {
            config.visible = visible;
            return this;
        }

        public TaskInfoBuilder withPinned(boolean pinned) {
            config.pinned = pinned;
            return this;
        }

        public TaskInfoBuilder withLabel(String label) {
            config.label = label;
            return this;
        }

        public TaskInfoBuilder withParams(JSONObject params) {
            config.params = params;
            return this;
        }

        public TaskInfoBuilder withExtraJson(JSONObject extraJson) {
            config.extraJson = extraJson;
            return this;
        }

        public TaskInfo build() {
            return config;
        }

        // No effect.
        @Deprecated
        public TaskInfoBuilder withLegacyTag(String tag) {
            // The tag argument is ignored. withTag is the method that stores one.
            return this;
        }

        // No effect.
        @Deprecated
        public TaskInfoBuilder withLegacyFlag(boolean flag) {
            // The flag is ignored and writes neither visible nor pinned.
            return this;
        }
    }
}
