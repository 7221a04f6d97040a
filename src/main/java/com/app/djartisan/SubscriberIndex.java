/*
 * Holds a fixed lookup table that tells the greenrobot EventBus which handler methods each listed
 * activity or fragment class has, so the bus can find them without scanning each class with
 * reflection. The static block fills one shared map with 80 entries. Each entry names a class and
 * one handler, giving its method name, event type and delivery thread. EventBus then calls
 * getSubscriberInfo with a subscriber's class while registering that object, and uses the returned
 * entry to resolve and attach the listed handler. The table is only read after the class has
 * loaded, and nothing changes it after that.
 */
package com.app.djartisan;

import android.os.Message;

import com.app.djartisan.ui.acceptance.activity.WaterCircuitDiagramActivity;
import com.app.djartisan.ui.aftersales.activity.AfterSalesDetailActivity;
import com.app.djartisan.ui.aftersales.activity.AfterSalesOrderActivity;
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.app.djartisan.ui.billing431.activity.Bill431FeedbackActivity;
import com.app.djartisan.ui.billing431.activity.BillMatchResultActivity;
import com.app.djartisan.ui.billing431.activity.ChangeGoodsActivity;
import com.app.djartisan.ui.billing431.activity.NoPassReasonActivity;
import com.app.djartisan.ui.bonus.activity.MyBonusAddAppealActivity;
import com.app.djartisan.ui.call2.activity.AdjustServiceProcessActivity;
import com.app.djartisan.ui.call2.activity.CallDetailsActivity;
import com.app.djartisan.ui.call2.activity.CallNeedCollectActivity;
import com.app.djartisan.ui.call2.activity.CallOrderLearnActivity;
import com.app.djartisan.ui.call2.activity.CallServiceProcessActivity;
import com.app.djartisan.ui.call2.activity.SecondAdjustServiceProcessActivity;
import com.app.djartisan.ui.call2.activity.SecondServiceProcessActivity;
import com.app.djartisan.ui.call2.activity.VerifyCallRefuseActivity;
import com.app.djartisan.ui.call2.fragment.CallGrabListFragment;
import com.app.djartisan.ui.call2.fragment.CallListFragment;
import com.app.djartisan.ui.call2.fragment.HouseSpaceFragment;
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInPatrolSubmitActivity;
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInSubmitActivity;
import com.app.djartisan.ui.craftsman.activity.NotUpToStandardActivity;
import com.app.djartisan.ui.craftsman.activity.UpToStandardActivity;
import com.app.djartisan.ui.craftsman.fragment.HomeFragment;
import com.app.djartisan.ui.craftsman.fragment.HomeNewFragment;
import com.app.djartisan.ui.craftsman.fragment.HouseWorkFragment;
import com.app.djartisan.ui.designer.activity.DealUploadDrawActivity;
import com.app.djartisan.ui.designer.activity.UploadDrawActivity;
import com.app.djartisan.ui.designerdtd.activity.ServiceResultActivity;
import com.app.djartisan.ui.disclose.activity.DiscloseReportActivity;
import com.app.djartisan.ui.endwork.activity.ArtisanRefuseActivity;
import com.app.djartisan.ui.finishphoto.activity.UploadCompletionPhotosActivity;
import com.app.djartisan.ui.goods.activity.InventoryMaterialActivity;
import com.app.djartisan.ui.grabSheet.fragment.GrabOrderFragment;
import com.app.djartisan.ui.houseinspection.activity.HISpaceActivity;
import com.app.djartisan.ui.houseinspection.activity.HouseInspectionActivity;
import com.app.djartisan.ui.income.activity.RefundSubsidyApplyActivity;
import com.app.djartisan.ui.innet.activity.RealNameCertificationActivity;
import com.app.djartisan.ui.my.activity.ChangePhoneNumActivity;
import com.app.djartisan.ui.my.activity.PersonHomePageActivity;
import com.app.djartisan.ui.my.activity.PersonalCenterActivity;
import com.app.djartisan.ui.my.activity.SetUpActivity;
import com.app.djartisan.ui.my.activity.UploadPrizeActivity;
import com.app.djartisan.ui.my.fragment.PersonalFragment;
import com.app.djartisan.ui.otherartisan.activity.HisCaseActivity;
import com.app.djartisan.ui.otherartisan2.activity.OrderDeliverActivity;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;
import com.app.djartisan.ui.skill.activity.SkillCurriculumActivity;
import com.app.djartisan.ui.skill.activity.SkillOperationVideoActivity;
import com.app.djartisan.ui.skill.activity.SkillTableActivity;
import com.app.djartisan.ui.skill.fragment.MaterialDiplomaFragment;
import com.app.djartisan.ui.stewardcall.activity.CallEvaluationActivity;
import com.app.djartisan.ui.stewardcall.activity.StewardCallDetailsActivity;
import com.app.djartisan.ui.support.activity.InviteSupportWorkActivity;
import com.app.djartisan.ui.task.activity.AddMatterActivity;
import com.app.djartisan.ui.thread.MainActivity;
import com.app.djartisan.ui.thread.WelcomeActivity;
import com.app.djartisan.ui.work.activity.ArtisanToRectifyActivity;
import com.app.djartisan.ui.work.activity.AskRectifyActivity;
import com.app.djartisan.ui.work.activity.MaterialSignActivity;
import com.app.djartisan.ui.work.activity.MaterialSignDetailsActivity;
import com.app.djartisan.ui.work.activity.PassVoucherActivity;
import com.app.djartisan.ui.work.activity.PlatformAskRectifyActivity;
import com.app.djartisan.ui.work.activity.PlatformPassVoucherActivity;
import com.app.djartisan.ui.work.activity.RectifyAppealActivity;
import com.app.djartisan.ui.work.activity.RectifyRenderingActivity;
import com.app.djartisan.ui.work.activity.UploadRenderingActivity;
import com.app.djartisan.ui.work.activity.WorkAcceptItemActivity;
import com.app.djartisan.ui.work.activity.WorkAllItemActivity;
import com.app.djartisan.ui.work.activity.WorkDeliversActivity;
import com.app.djartisan.ui.work.activity.WorkItemOneDetailsActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.app.djartisan.ui.work.bean.WorkOrderDetailsEvent;
import com.app.djartisan.designerdtd.DesignerDtDFragment;
import com.app.djartisan.feature.billing.fragment.BillRecordFragments;
import com.app.djartisan.income.home.IncomeFragment;
import com.app.djartisan.h.message.ArtisanMsgFragment;
import com.app.djartisan.houseinspection.spaceitem.SpaceItemChooseFragment;
import com.app.djartisan.module.personal.bean.SessionState;
import com.app.djartisan.hievent.HIEventBean;
import com.app.djartisan.hievent.HIEventSpaceBean;
import com.app.djartisan.aftersales.AfterSalesOrderFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/** Maps each subscriber class to its subscriber methods. */
public class SubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class and filled once in the static block below; it holds 80
     * entries, one per listed class, since no class appears twice. It is a plain HashMap and later
     * code only reads it, so lookups from any thread see the finished table.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Must come first in the block: putIndex writes into this field, so any putIndex call
        // placed above this assignment would hit a null map and fail class initialization.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Each entry has the same shape: the subscriber class, the library's shouldCheckSuperclass
        // flag (true in all 80 entries), and an array with one SubscriberMethodInfo. That holds a
        // method name, the event class it accepts and a ThreadMode. This short constructor form
        // leaves priority at 0 and sticky off.
        putIndex(new SimpleSubscriberInfo(SkillTableActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        // EventBus matches handlers to posted events by class alone. So when the app posts an
        // android.os.Message, every registered instance of the 74 classes listed here with Message
        // as their event type receives it. Any telling apart of those messages is left to each
        // handler.
        putIndex(new SimpleSubscriberInfo(HouseWorkFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        // ThreadMode.MAIN, used by every entry here, means EventBus calls the handler on the
        // Android main thread. It calls it directly if the post happens there, and otherwise
        // queues it to the main looper. Handlers may touch views but must not block.
        putIndex(new SimpleSubscriberInfo(AfterSalesDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        // Lookups use the exact class, so a related class such as HomeFragment further down needs
        // its own entry. The map gives no entry for a class that only shares a handler shape with
        // a listed one.
        putIndex(new SimpleSubscriberInfo(HomeNewFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        // One of only two entries that take WorkOrderDetailsEvent; the other is
        // WorkOrderDetailsActivity just below. A post of that event reaches only registered
        // instances of these two classes, and none of the Message subscribers.
        putIndex(new SimpleSubscriberInfo(InviteSupportWorkActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", WorkOrderDetailsEvent.class, ThreadMode.MAIN),
        }));

        // The method name matches the Message subscribers, but the event class differs. EventBus
        // resolves a handler by name and parameter type together, so the two kinds of handler
        // never mix.
        putIndex(new SimpleSubscriberInfo(WorkOrderDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", WorkOrderDetailsEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MaterialSignActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        // Fragments and activities are listed the same way. The key is just the class of the
        // object passed to register, whatever Android component it is.
        putIndex(new SimpleSubscriberInfo(DesignerDtDFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(InventoryMaterialActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PlatformAskRectifyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UploadCompletionPhotosActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SetUpActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(DiscloseReportActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UploadDrawActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CallNeedCollectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UpToStandardActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SkillOperationVideoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        // The key must be the exact class that registers, including its plural spelling. A near
        // match is a separate key and would not be found by the lookup.
        putIndex(new SimpleSubscriberInfo(BillRecordFragments.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(HouseSpaceFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AfterSalesOrderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WorkAcceptItemActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(IncomeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AdjustServiceProcessActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AskRectifyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SkillCurriculumActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CallServiceProcessActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        // When the entry is used, EventBus looks up a declared method with the listed name and a
        // single parameter of the listed class. If none exists, it throws an EventBusException
        // while registering instead of silently skipping it. Renaming a handler or changing its
        // parameter therefore needs the matching edit here.
        putIndex(new SimpleSubscriberInfo(WelcomeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AddMatterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SpaceItemChooseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ArtisanToRectifyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MaterialDiplomaFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WorkItemOneDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ArtisanMsgFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(OrderDeliverActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ArtisanClockInSubmitActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(HomeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ArtisanRefuseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        // Uses the handler name onEventData with SessionState events. PersonHomePageActivity is
        // the only other entry with this pairing, so a posted SessionState reaches registered
        // instances of just these two classes.
        putIndex(new SimpleSubscriberInfo(HisCaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventData", SessionState.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(DealUploadDrawActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PlatformPassVoucherActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PersonalFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CallEvaluationActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NotUpToStandardActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        // Each entry lists a single handler. A class that gains a second handler would also need a
        // second SubscriberMethodInfo in its array, or the index would leave that handler
        // unattached.
        putIndex(new SimpleSubscriberInfo(RefundSubsidyApplyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PassVoucherActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(NoPassReasonActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WorkDeliversActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CallDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BillMatchResultActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ServiceResultActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ChangeGoodsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SecondAdjustServiceProcessActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(Bill431Activity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CallGrabListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UploadPrizeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(RectifyRenderingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MaterialSignDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SecondServiceProcessActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ChangePhoneNumActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ArtisanClockInPatrolSubmitActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(RealNameCertificationActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MyBonusAddAppealActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CallListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(GrabOrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(PersonalCenterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        // The only entry whose handler is called onEventMessage. It accepts HIEventBean, so events
        // of that type go only to registered instances of this class.
        putIndex(new SimpleSubscriberInfo(HouseInspectionActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventMessage", HIEventBean.class, ThreadMode.MAIN),
        }));

        // Pairs with the HisCaseActivity entry on SessionState. Both must keep handler names and
        // parameter types that agree with these strings, or registering either screen fails as
        // described above.
        putIndex(new SimpleSubscriberInfo(PersonHomePageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventData", SessionState.class, ThreadMode.MAIN),
        }));

        // An ordinary Message entry. Registering a MainActivity instance takes its handler from
        // here, so it is notified of every posted Message while it stays registered.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        // Keeps the common name onMessage but takes HIEventSpaceBean rather than Message. Messages
        // therefore never reach this screen, and space events reach only it.
        putIndex(new SimpleSubscriberInfo(HISpaceActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", HIEventSpaceBean.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BillingRecordInfoActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(UploadRenderingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(VerifyCallRefuseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(WorkAllItemActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CallOrderLearnActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(StewardCallDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(AfterSalesOrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        // A dialog-style screen uses the same Message handler as the rest. Because delivery runs
        // on the main thread, a Message posted from a worker thread reaches it after the main
        // looper gets to it, not at once.
        putIndex(new SimpleSubscriberInfo(PayDialogActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(RectifyAppealActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(Bill431FeedbackActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

        // Last entry. Adding a subscriber class means an import above plus one putIndex block in
        // this same form. A class with handlers that has no block falls back to the library's own
        // lookup path when it registers.
        putIndex(new SimpleSubscriberInfo(WaterCircuitDiagramActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessage", Message.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Used only from the static block while the class loads. It takes the key from the info object
     * itself, so the key and the subscriber class in each entry can never disagree.
     */
    private static void putIndex(SubscriberInfo info) {
        // HashMap.put replaces an existing value, so registering the same class twice would keep
        // only the later entry and silently drop the earlier handler list.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Called by EventBus while registering an object, for that object's class and then, as it
     * walks up the class chain, for its listed superclasses too. A null answer makes the bus scan
     * that class reflectively instead.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A single hash lookup on the exact class. For example, MainActivity.class gives the entry
        // with onMessage(Message) on ThreadMode.MAIN, while the superclass of any listed activity,
        // not being a key, gives null.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Both branches hand back the lookup result unchanged: the listed entry when the class is
        // a key, and null when it is not, which tells EventBus the index has nothing for that
        // class.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
