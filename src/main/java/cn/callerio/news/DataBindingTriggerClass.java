package cn.callerio.news;

public class DataBindingTriggerClass {
}
