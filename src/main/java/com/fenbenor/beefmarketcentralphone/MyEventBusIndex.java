/*
 * Gives EventBus precomputed subscriber metadata, so it can register these presenters and
 * activities without scanning their methods. A static block builds one SimpleSubscriberInfo per
 * subscriber class and stores it, through putIndex, in a map keyed by class. getSubscriberInfo
 * then answers lookups from that map. Every listed handler runs on the main thread, and all except
 * BaseActivity's onLogout are marked sticky. The map is written only during class initialization
 * and is only read afterwards.
 */
package com.fenbenor.beefmarketcentralphone;

import com.fenbenor.beefmarketcentralphone.data.service.DashboardEvent;
import com.fenbenor.beefmarketcentralphone.data.service.PricesEvent;
import com.fenbenor.beefmarketcentralphone.data.service.QuoteDetailWithChartsEvent;
import com.fenbenor.beefmarketcentralphone.data.service.QuotesEvent;
import com.fenbenor.beefmarketcentralphone.data.service.ReportCategoriesEvent;
import com.fenbenor.beefmarketcentralphone.data.service.ReportDetailEvent;
import com.fenbenor.beefmarketcentralphone.data.service.ReportsEvent;
import com.fenbenor.beefmarketcentralphone.data.service.WeatherEvent;
import com.fenbenor.beefmarketcentralphone.model.event.LogoutEvent;
import com.fenbenor.beefmarketcentralphone.model.event.RadarLocationEvent;
import com.fenbenor.beefmarketcentralphone.model.event.ReportsNewsNavigationEvent;
import com.fenbenor.beefmarketcentralphone.model.event.SetBackToolbarEvent;
import com.fenbenor.beefmarketcentralphone.model.event.SetToolbarEvent;
import com.fenbenor.beefmarketcentralphone.mvp.BaseActivity;
import com.fenbenor.beefmarketcentralphone.view.navigation.NavigationActivity;
import com.fenbenor.beefmarketcentralphone.view.navigation.home.HomePresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.detail.PricePresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.prices.list.PricesPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.detail.ContractQuotesPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.quotes.list.QuotesPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.ReportsNewsPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.category.CategoriesPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.reports.list.ReportsPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.reportsnews.web.WebPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.WeatherPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.forecast.ForecastPresenter;
import com.fenbenor.beefmarketcentralphone.view.navigation.weather.radar.RadarPresenter;
import com.fenbenor.beefmarketcentralphone.view.terms.TermsPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class, so a subclass has no entry of its own and is matched
     * only when EventBus walks up to a listed superclass.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // In each entry, the boolean tells EventBus to keep checking superclasses after this
        // class. Each SubscriberMethodInfo gives the handler name, its event type, the thread
        // mode, priority 0 and the sticky flag. The name and parameter type must match a real
        // declared method, because EventBus looks the method up by reflection when it uses the
        // entry.
        putIndex(new SimpleSubscriberInfo(ContractQuotesPresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onReceiveQuoteDetail", QuoteDetailWithChartsEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Sticky delivery means that, on registration, this presenter at once receives the most
        // recent sticky QuotesEvent, if one has been posted.
        putIndex(new SimpleSubscriberInfo(QuotesPresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", QuotesEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // NavigationActivity is the only entry with two handlers, one for each toolbar event type.
        putIndex(new SimpleSubscriberInfo(NavigationActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onSetBackToolbarEvent", SetBackToolbarEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onSetToolbarEvent", SetToolbarEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(HomePresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onDashboardEvent", DashboardEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // With Object as the event type, this handler matches any posted event when EventBus event
        // inheritance is on, not only price events. The same holds for WeatherPresenter and
        // TermsPresenter.
        putIndex(new SimpleSubscriberInfo(PricesPresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", Object.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(PricePresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", PricesEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(ReportsNewsPresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", ReportsNewsNavigationEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(WeatherPresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", Object.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(ReportsPresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", ReportsEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Uses the three-argument constructor, which means priority 0 and no sticky delivery. A
        // LogoutEvent posted before this activity registers is therefore not replayed to it.
        putIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onLogout", LogoutEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(RadarPresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", RadarLocationEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(TermsPresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", Object.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(WebPresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", ReportDetailEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(CategoriesPresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", ReportCategoriesEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // ForecastPresenter's handler is named onWeatherEvent, not onEvent, and the index must
        // carry that exact name.
        putIndex(new SimpleSubscriberInfo(ForecastPresenter.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onWeatherEvent", WeatherEvent.class, ThreadMode.MAIN, 0, true),
        }));

    }

    /**
     * A second entry for the same class would replace the first, because HashMap.put overwrites
     * the existing value.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Returns null for classes not listed here. EventBus then finds that class's handlers another
     * way, by reflecting over the class.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
