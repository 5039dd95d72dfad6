package cn.callerio.news.mob.agent.bean

/**
 * 百度智能体广告配置：应用与组件 id、智能体 id、鉴权 key、随机使用的提问
 */
class AiAgentInfo {
    var appSid: String? = null
    var componentId: String? = null
    var taId: String = ""
    var securityKey: String? = null
    var accessKey: String? = null
    var queryList: List<String> = listOf("推荐一部好看的电影")
}
