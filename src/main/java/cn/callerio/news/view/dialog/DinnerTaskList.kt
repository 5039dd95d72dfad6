/*
 * Gives a list of DinnerTaskItem its own concrete type by extending ArrayList.
 */
package cn.callerio.news.view.dialog

import java.util.ArrayList

class DinnerTaskList : ArrayList<DinnerTaskItem>()
