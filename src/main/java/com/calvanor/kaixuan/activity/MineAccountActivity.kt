/*
 * Shows the signed-in user's account screen. The phone number comes from UserCache at once, while
 * the name, account and roles come from a single AuthApi.getUserList request keyed by the stored
 * login id. The role area stays hidden until that request succeeds with at least one entry. Each
 * entry then becomes a RoleView whose position, community and grid texts are built from its lists,
 * and each view is appended to role_layout.
 */
package com.calvanor.kaixuan.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.allen.library.interfaces.ILoadingView
import com.allen.library.utils.ToastUtils
import com.calvanor.kaixuan.KaiXuanDataObserver
import com.calvanor.kaixuan.R
import com.calvanor.kaixuan.RoleView
import com.calvanor.kaixuan.UserCache
import com.calvanor.kaixuan.api.AuthApi
import com.calvanor.kaixuan.entity.RolesResp
import com.calvanor.kaixuan.utils.StringUtil
import com.calvanor.kaixuan.utils.UserPreferences
import com.calvanor.kaixuan.widget.LoadingDialog

class MineAccountActivity : AppCompatActivity() {

    /**
     * View references are filled in onCreate and are nullable, so every use goes through a safe
     * call.
     */
    private var useNameText: TextView? = null
    private var accountNameText: TextView? = null
    private var phoneText: TextView? = null
    private var roleLayout: LinearLayout? = null
    private var userName:String? =null
    private var accountName:String? =null
    private var phone:String? =null
    /**
     * It must be assigned in onCreate before the request is built, because the scheduler
     * transformer takes it as its loading view.
     */
    private lateinit var loading_dialog: ILoadingView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_account)
        loading_dialog = LoadingDialog(this)

        useNameText = findViewById<View>(R.id.edit_user_name) as TextView
        accountNameText = findViewById<View>(R.id.edit_user_name_right) as TextView
        phoneText = findViewById<View>(R.id.edit_user_password_right) as TextView
        // The phone is read from the in-memory cache, so it shows even if the request below fails.
        phoneText?.setText(UserCache.phone)
        roleLayout = findViewById(R.id.role_layout)
        // The section is hidden up front, so an empty or failed response leaves no blank role
        // section on screen.
        roleLayout?.visibility = View.GONE

        // The login id is sent as a string along with the fixed arguments 1 and 100. The response
        // passes through Transformer.switchSchedulers with loading_dialog before the observer
        // runs.
        RxHttpUtils.createApi(AuthApi::class.java).getUserList(UserPreferences.getLoginId().toString(), 1, 100)
            .compose( Transformer.switchSchedulers(loading_dialog)).subscribe(object : KaiXuanDataObserver<RolesResp>() {
                // Failures only log and show a toast, and the name, account and role views keep
                // their initial content.
                override fun onError(errorMsg: String?){
                    Log.i("accountlog","login errorMsg:"+errorMsg)
                    ToastUtils.showToast(errorMsg)
                }

               override fun onSuccess( data: RolesResp?) {

                   // Null data or an empty list returns early, so the role section stays hidden
                   // and the name and account fields are never filled.
                   if (data == null || data.list.isEmpty()) {
                       return
                   }
                   roleLayout?.visibility = View.VISIBLE
                   // The name and account come from the first entry only; later entries add role
                   // views but never change these fields.
                   useNameText?.setText(data.list[0].userName)
                   accountNameText?.setText(data.list[0].account)
                   for(role in data.list) {
                       var mRoleView = RoleView(this@MineAccountActivity)

                       // The position is set only when it is non-empty; otherwise the RoleView
                       // keeps whatever text it starts with.
                       if(StringUtil.isNotEmpty(role.position)) {
                           mRoleView.setRoleText(role.position)
                       }
                       // Comma-separated community names; empty means all communities
                       var communityStr = ""
                       // Community names are joined with commas and no trailing comma: one entry
                       // gives "A" and three give "A,B,C". A null or empty list leaves the string
                       // empty.
                       if(!role.communityInfos.isNullOrEmpty()) {
                           var list = role.communityInfos!!
                           if (list.size < 2) {
                               communityStr = communityStr + list[0].communityName

                           } else {
                               for (i in 0..list.size - 1) {
                                   if (i == list.size - 1) {
                                       communityStr = communityStr + list[i].communityName
                                   } else {
                                       communityStr = communityStr + list[i].communityName + ","
                                   }
                               }
                           }
                       }

                       // An empty joined string, whether from a missing list or from empty names,
                       // shows the fixed fallback label instead.
                       if(StringUtil.isNotEmpty(communityStr)) {
                           mRoleView.setCommunityText(communityStr)

                       }else {
                           mRoleView.setCommunityText("全部")
                       }


                       // This is the same join as for communities, applied to the grid region
                       // names, with the same fallback when the result is empty.
                       var gridStr = ""
                       if(!role.gridRegions.isNullOrEmpty()) {
                           var list = role.gridRegions!!
                           if (list.size < 2) {
                               gridStr = gridStr + list[0].name
                           } else {
                               for (i in 0..list.size - 1) {
                                   if (i == list.size - 1) {
                                       gridStr = gridStr + list[i].name
                                   } else {
                                       gridStr = gridStr + list[i].name + ","
                                   }
                               }
                           }
                       }
                       if(StringUtil.isNotEmpty(gridStr)) {
                           mRoleView.setGridText(gridStr)
                       }else {
                           mRoleView.setGridText("全部")
                       }
                       // One view is added per role, in response order, and this code never
                       // removes any.
                       roleLayout?.addView(mRoleView)
                   }
               }

          })

        // The back button closes the screen without waiting for the request to finish.
        findViewById<View>(R.id.rl_back).setOnClickListener { v: View? -> finish() }

    }
}
