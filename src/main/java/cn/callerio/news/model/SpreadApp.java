package cn.callerio.news.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推广下载的应用（H5 或网页下载链接发起，交给下载服务）
 */
public class SpreadApp implements Parcelable {

    /** 下载任务 id（通知 id） */
    public int id;
    public String title;
    public String url;
    /** 包名 */
    public String pkg;
    /** 图标 */
    public String image;
    /** 下载来源 */
    public int from;
    /** 是否弹出下载提示：空或 "1" 弹出 */
    public String show_dialog;

    public SpreadApp() {
    }

    public SpreadApp(String title, String url) {
        this.title = title;
        this.url = url;
    }

    protected SpreadApp(Parcel in) {
        id = in.readInt();
        title = in.readString();
        url = in.readString();
        pkg = in.readString();
        image = in.readString();
        from = in.readInt();
        show_dialog = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(pkg);
        dest.writeString(image);
        dest.writeInt(from);
        dest.writeString(show_dialog);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SpreadApp> CREATOR = new Creator<SpreadApp>() {
        @Override
        public SpreadApp createFromParcel(Parcel in) {
            return new SpreadApp(in);
        }

        @Override
        public SpreadApp[] newArray(int size) {
            return new SpreadApp[size];
        }
    };
}
