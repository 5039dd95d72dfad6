/*
 * Keeps the search history as one JSON list of SearchHistory in YouthSpUtils.searchHistory. Every
 * method reads that string, parses it with JsonUtils.fromJsonList and works on the parsed list.
 * The methods that change the history serialize the whole list back with JsonUtils.toJson, so
 * nothing is cached between calls. insertOrReplace keeps the newest entry at index 0, and select
 * and selectByWord only read. deleteByWord and deleteByType remove matches and rewrite the value,
 * storing an empty JSON list when nothing was stored.
 */
package cn.callerio.news.ui.homearticle.helper

import android.text.TextUtils
import cn.callerio.news.model.SearchHistory
import cn.callerio.news.service.db.BaseDao
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

object SearchHistoryHelp:BaseDao(){

    @JvmStatic
    fun insertOrReplace(history: SearchHistory) {
        // Moves an existing word to the front: with stored [b, a], inserting a gives [a, b]; a new
        // word is simply prepended.
        val searchHistory = YouthSpUtils.searchHistory.value
        if(!TextUtils.isEmpty(searchHistory)){
            val listSearchHistory =
                JsonUtils.fromJsonList(searchHistory, SearchHistory::class.java)
            val tempSearchHistoryList =
                listSearchHistory.filter { it.word == history.word }
            if (tempSearchHistoryList.isNotEmpty()){
                // Only the first match is removed, and remove drops the first element equal to it,
                // so any earlier duplicates of the word stay.
                listSearchHistory.remove(tempSearchHistoryList[0])
            }
            listSearchHistory.add(0,history)
            YouthSpUtils.searchHistory.value = JsonUtils.toJson(listSearchHistory)
        }else{
            // A null or empty stored string starts a fresh one-element list.
            val histories = arrayListOf<SearchHistory>()
            histories.add(history)
            YouthSpUtils.searchHistory.value = JsonUtils.toJson(histories)
        }
    }


    /**
     * 查询所有历史纪录
     * @return
     */
    @JvmStatic
    fun select(): ArrayList<SearchHistory> {
        val searchHistory = YouthSpUtils.searchHistory.value
        if(!TextUtils.isEmpty(searchHistory)){
            val listSearchHistory =
                JsonUtils.fromJsonList(searchHistory, SearchHistory::class.java)
            // Copies into a new ArrayList so callers get that type whatever list fromJsonList
            // returns.
            val results = arrayListOf<SearchHistory>()
            results.addAll(listSearchHistory)
             return results
        }else{
            return  arrayListOf()
        }
    }

    @JvmStatic
    fun selectByWord(word: String?): ArrayList<SearchHistory> {
        val searchHistory = YouthSpUtils.searchHistory.value
        if(!TextUtils.isEmpty(searchHistory)){
            val listSearchHistory =
                JsonUtils.fromJsonList(searchHistory, SearchHistory::class.java)
            val tempSearchHistoryList =
                listSearchHistory.filter { it.word == word }

            if (tempSearchHistoryList.isNotEmpty()){
                val results = arrayListOf<SearchHistory>()
                results.addAll(tempSearchHistoryList)
                return results
            }else{
                return  arrayListOf()
            }
        }else{
            return  arrayListOf()
        }
    }

    /**
     * 删除单个历史记录
     * @param word
     */
    @JvmStatic
    fun deleteByWord(word: String?) {
        val searchHistory = YouthSpUtils.searchHistory.value
        if(!TextUtils.isEmpty(searchHistory)){
            val listSearchHistory =
                JsonUtils.fromJsonList(searchHistory, SearchHistory::class.java)
            val tempSearchHistoryList =
                listSearchHistory.filter { it.word == word }

            // The check is on the whole parsed list; with no matches the list is written back
            // unchanged.
            if (listSearchHistory.isNotEmpty()){
                for (i in tempSearchHistoryList){
                    listSearchHistory.remove(i)
                }
                YouthSpUtils.searchHistory.value = JsonUtils.toJson(listSearchHistory)
            }else{
                YouthSpUtils.searchHistory.value = JsonUtils.toJson(arrayListOf<SearchHistory>())
            }
        }else{
            // When nothing is stored, the value becomes a serialized empty list rather than
            // staying empty.
            YouthSpUtils.searchHistory.value = JsonUtils.toJson(arrayListOf<SearchHistory>())
        }
    }

    @JvmStatic
    fun deleteByType(type: Int?) {
         val searchHistory = YouthSpUtils.searchHistory.value
        if(!TextUtils.isEmpty(searchHistory)){
            val listSearchHistory =
                JsonUtils.fromJsonList(searchHistory, SearchHistory::class.java)
            val tempSearchHistoryList =
                listSearchHistory.filter {
                    // A null type matches nothing, so the history is rewritten unchanged.
                    type?.let {searchType ->
                        it.type == searchType
                    }?:false
                }

            if (listSearchHistory.isNotEmpty()){
                for (i in tempSearchHistoryList){
                    listSearchHistory.remove(i)
                }
                YouthSpUtils.searchHistory.value = JsonUtils.toJson(listSearchHistory)
            }else{
                YouthSpUtils.searchHistory.value = JsonUtils.toJson(arrayListOf<SearchHistory>())
            }
        }else{
            YouthSpUtils.searchHistory.value = JsonUtils.toJson(arrayListOf<SearchHistory>())
        }
    }
}
