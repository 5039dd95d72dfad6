package cn.callerio.news;

public class BR {
    public static final int _all = 0;
}
