/*
 * Opens a broker's link when its item is tapped, then records an analytics event keyed by the
 * broker's name, so the link opens before the event is sent.
 */
package com.calberex.mobiletradingpro.views.home

import com.calberex.mobiletradingpro.R
import com.calberex.mobiletradingpro.data.Broker
import com.calberex.mobiletradingpro.utils.sendEvent

internal class BrokerClickAction(private val fragment: MainFragment) : (Broker) -> Unit {
    override fun invoke(broker: Broker) {
        fragment.openLink(broker.link)
        fragment.getString(R.string.appmetrica_broker_click_event)
            .sendEvent(
                fragment.getString(R.string.appmetrica_broker_click_event_key) to broker.name
            )
    }
}
