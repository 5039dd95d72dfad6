package cn.callerio.news.model.step;

/**
 * 今日步数排行的一项
 */
public class StepRankItem {
    private String avatar;
    private String name;
    private String city;
    private int step;
    private int rank;
    /**
     * 本地标记：是否是自己
     */
    private transient boolean isSelf;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public int getStep() {
        return step;
    }

    public int getRank() {
        return rank;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }
}
