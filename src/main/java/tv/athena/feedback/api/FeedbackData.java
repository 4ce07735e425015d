package tv.athena.feedback.api;

import java.util.List;

/**
 * One feedback: the text and contact that the user wrote, who sent it, and the listener that
 * hears how its log upload ends. Built by {@link Builder}. The log upload reads yyId,
 * marketChannel, imagePathList, fileMime and uploadUrl too; nothing sets them, so they stay null
 * and it uses its defaults.
 */
public class FeedbackData {

    private String appId;
    private String uid;
    private String feedback;
    private String contactInfo;
    private String guid;
    private String appVersion;
    private String yyId;
    private String marketChannel;
    private List<String> imagePathList;
    private String fileMime;
    private String uploadUrl;
    private FeedbackStatusListener feedbackStatusListener;

    /**
     * Only Builder creates instances.
     */
    private FeedbackData() {
    }

    public String getAppId() {
        return appId;
    }

    public String getUid() {
        return uid;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public String getGuid() {
        return guid;
    }

    public String getYyId() {
        return yyId;
    }

    public String getMarketChannel() {
        return marketChannel;
    }

    public List<String> getImagePathList() {
        return imagePathList;
    }

    public String getFileMime() {
        return fileMime;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public FeedbackStatusListener getFeedbackStatusListener() {
        return feedbackStatusListener;
    }

    public static class Builder {

        /**
         * Every setter fills this one instance, and create() returns it itself. Setters called
         * after create() change the returned data, and a second create() returns the same object.
         */
        private final FeedbackData data = new FeedbackData();

        /**
         * appId, uid and content are always set. The other fields stay null unless their setter is
         * called.
         */
        public Builder(String appId, long uid, String content) {
            data.appId = appId;
            // The uid is kept as a decimal string, e.g. 42L becomes "42".
            data.uid = String.valueOf(uid);
            data.feedback = content;
        }

        /**
         * The device id, sent as the feedback's guid.
         */
        public Builder setDeviceId(String deviceId) {
            data.guid = deviceId;
            return this;
        }

        public Builder setContact(String contact) {
            data.contactInfo = contact;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            data.appVersion = appVersion;
            return this;
        }

        public Builder setFeedbackStatusListener(FeedbackStatusListener listener) {
            data.feedbackStatusListener = listener;
            return this;
        }

        public FeedbackData create() {
            return data;
        }
    }

    /**
     * Hears the log upload of a feedback: its progress in percent, then one of onComplete and
     * onFailure.
     */
    public interface FeedbackStatusListener {

        void onProgress(int value);

        void onComplete();

        void onFailure(FailReason reason);

        enum FailReason {
            /** The logs could not be collected into a zip. */
            CollectLogFail,
            /** The zip could not be uploaded. */
            UploadFail
        }
    }
}
