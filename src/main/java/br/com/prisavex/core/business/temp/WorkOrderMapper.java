/*
 * Converts between the app's order and scheduling models and the request and entity objects built
 * for the work-order API. Some mappers fill location, equipment, CPF and signature id from the
 * session that the injected Authenticator returns. Others copy everything from a WorkOrder. Dates
 * go through two converters, one from Date to String and one from String to Date. Each converter
 * is a static method looked up by reflection and cached in the shared
 * LoginClassCache.formatNumberToE164 map, so the first method to need it resolves it for every
 * later call. The two static counters are shared by all instances and every call, and nearly every
 * mapping step updates them.
 */
package br.com.prisavex.core.business.temp;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.prisavex.models.app.entity.ApiWorkOrder;
import br.com.prisavex.models.app.entity.ApiWorkOrderEquipment;
import br.com.prisavex.models.app.entity.ApiWorkOrderLocation;
import br.com.prisavex.models.app.entity.ApiWorkOrderSchedule;
import br.com.prisavex.models.app.entity.NewApiWorkOrder;
import br.com.prisavex.models.app.model.Order;
import br.com.prisavex.models.app.model.OrderItem;
import br.com.prisavex.models.app.model.Schedule;
import br.com.prisavex.models.app.model.ScheduleList;
import br.com.prisavex.models.app.model.SchedulePeriod;
import br.com.prisavex.models.app.model.SchedulePeriodList;
import br.com.prisavex.models.app.model.SchedulePeriodType;
import br.com.prisavex.models.app.model.SchedulePlanningResponse;
import br.com.prisavex.models.app.model.WorkOrder;
import br.com.prisavex.models.app.model.WorkOrderCalendarDate;
import br.com.prisavex.models.app.model.WorkOrderCalendarPeriod;
import br.com.prisavex.models.auth.CustomerInterface;
import br.com.prisavex.models.auth.SignatureInterface;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import br.com.prisavex.selfcare.data.model.ScheduledService;
import br.com.prisavex.selfcare.data.model.ServiceItem;
import common.Address;
import common.Equipment;
import x.SignInSession;
import x.NullDefaults;
import x.SessionUser;
import x.LoginClassCache;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import x.Authenticator;

public final class WorkOrderMapper implements Serializable {
    // Call-sequence counters; an unexpected parity aborts the mapping.
    private static int lastSequence = 0;
    private static int sequence = 1;
    /**
     * Source of the signed-in session; every mapper that needs session data calls getSession()
     * again instead of keeping a copy, so each read sees the current session.
     */
    private final Authenticator authenticator;

    /**
     * Injected constructor; a null authenticator is rejected at once by checkNotNullParameter, so
     * later getSession() calls never run on a null field.
     */
    @Inject
    public WorkOrderMapper(Authenticator trustedget) {
        Intrinsics.checkNotNullParameter(trustedget, "");
        this.authenticator = trustedget;
    }

    /**
     * Builds an ApiWorkOrder for an Order, taking period, date and reason from the order and
     * installation address, equipment and CPF from the current session. The order must hold at
     * least one item, because the reason is read from the first one. Parts whose session data is
     * missing are left at their defaults: an empty location, an empty equipment, and a null
     * address reference.
     */
    public final ApiWorkOrder isValidPerfMetric(Order order) {
        int step;
        Intrinsics.checkNotNullParameter(order, "");
        ApiWorkOrderLocation location = new ApiWorkOrderLocation();
        SignInSession session = this.authenticator.getSession();
        step = sequence + 115;
        lastSequence = step % 128;
        if (step % 2 != 0) {
            int crash = 39 / 0;
        }
        // A null session or a null active signature gives a null installation address, which skips
        // the whole location block below and later leaves addressReference null.
        SignatureInterface signatureActive = session != null ? session.getSignatureActive() : null;
        Address addressInstallation;
        if (signatureActive != null) {
            step = lastSequence + 55;
            sequence = step % 128;
            addressInstallation = signatureActive.getAddressInstallation();
            if (step % 2 == 0) {
                Object[] none = null;
                int length = none.length;
            }
        } else {
            step = sequence + 95;
            lastSequence = step % 128;
            addressInstallation = null;
        }
        // Copies each address field into the location one to one; the reference point is also read
        // again further down for the work order's own addressReference.
        if (addressInstallation != null) {
            step = sequence + 73;
            lastSequence = step % 128;
            location.setAddressName(addressInstallation.getStreet());
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            location.setAddressNumber(addressInstallation.getNumber());
            location.setAddressType(addressInstallation.getType());
            location.setCity(addressInstallation.getCity());
            location.setComplement(addressInstallation.getLine2());
            // The expression equals sequence + 67 for non-negative values. For example, sequence 5
            // gives 5 ^ 67 = 70 and (5 & 67) << 1 = 2, and 70 + 2 = 72. Taking % 128 keeps both
            // counters in 0..127.
            step = (sequence ^ 67) + ((sequence & 67) << 1);
            lastSequence = step % 128;
            location.setNeighborhood(addressInstallation.getNeighborhood());
            String referencePoint = addressInstallation.getReferencePoint();
            step = (lastSequence & 71) + (lastSequence | 71);
            sequence = step % 128;
            location.setReferencePoint(referencePoint);
            location.setZipCode(addressInstallation.getPostalCode());
            step = ((lastSequence | 1) << 1) - (lastSequence ^ 1);
            sequence = step % 128;
            location.setStateAcronym(addressInstallation.getState());
            if (step % 2 == 0) {
                int crash = 76 / 0;
            }
        }
        // Serial number and SIM card id stay unset unless the session below supplies equipment.
        ApiWorkOrderEquipment equipment = new ApiWorkOrderEquipment(null, null, 3, null);
        step = (lastSequence ^ 121) + ((lastSequence & 121) << 1);
        sequence = step % 128;
        // The session is fetched again here, so a session that changed since the address lookup
        // gives equipment from the newer one.
        SignInSession session2 = this.authenticator.getSession();
        List<? extends Equipment> equipments = null;
        if (session2 != null) {
            step = sequence + 107;
            lastSequence = step % 128;
            SignatureInterface signatureActive2 = session2.getSignatureActive();
            if (step % 2 != 0) {
                int crash = 48 / 0;
            }
            if (signatureActive2 != null) {
                equipments = signatureActive2.getEquipments();
            }
        }
        // Only the first equipment is used; a present but empty list makes get(0) throw
        // IndexOutOfBoundsException.
        if (equipments != null) {
            equipment.setSerialNumber(equipments.get(0).getSerialNumber());
            equipment.setSimCardId(equipments.get(0).getSmartcard());
        }
        ApiWorkOrder apiWorkOrder = new ApiWorkOrder();
        List<OrderItem> items = order.getOrderItems();
        step = lastSequence + 53;
        sequence = step % 128;
        // The reason comes from the first order item; an order with an empty item list throws
        // here.
        apiWorkOrder.setReason(items.get(0).getReasonId());
        apiWorkOrder.setPeriod(order.getPeriod());
        Date date = order.getScheduledDate();
        String scheduleDate;
        // Formats the date through the reflectively resolved, cached converter.
        try {
            // Looks up the Date-to-String converter under a fixed cache key. On a miss it resolves
            // the class through LoginClassCache and gets its static OverwritingInputMerger(Date)
            // method, then stores it so later calls skip the reflection. The same key is used by
            // the other formatting blocks in this class.
            Object converter = LoginClassCache.formatNumberToE164.get(-1188176724);
            if (converter == null) {
                converter = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (ViewConfiguration.getScrollBarSize() >> 8),
                        (ViewConfiguration.getTouchSlop() >> 8) + 185,
                        TextUtils.getCapsMode("", 0, 0) + 20)).getMethod("OverwritingInputMerger", Date.class);
                LoginClassCache.formatNumberToE164.put(-1188176724, converter);
            }
            // invoke with a null receiver works only because the resolved method is static; its
            // String result becomes the API schedule date.
            scheduleDate = (String) ((Method) converter).invoke(null, new Object[]{date});
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        apiWorkOrder.setScheduleDate(scheduleDate);
        // The CPF is read from the signed-in user's customer; any missing link (session, user or
        // customer) leaves it null before it is passed to NullDefaults.
        SignInSession session3 = this.authenticator.getSession();
        String cpf = null;
        if (session3 != null) {
            SessionUser user = session3.getUser();
            CustomerInterface customer;
            if (user != null && (customer = user.getCustomer()) != null) {
                cpf = customer.getCpf();
            }
        }
        apiWorkOrder.setCpf(NullDefaults.isValidPerfMetric((Object) cpf));
        String referencePoint = null;
        // The reference point is read again from the same installation address, so
        // addressReference matches the location's referencePoint when an address exists and is
        // null otherwise.
        if (addressInstallation != null) {
            step = (lastSequence & 99) + (lastSequence | 99);
            sequence = step % 128;
            referencePoint = addressInstallation.getReferencePoint();
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
        }
        apiWorkOrder.setAddressReference(referencePoint);
        apiWorkOrder.setLocation(location);
        apiWorkOrder.setApiWorkOrderEquipment(equipment);
        return apiWorkOrder;
    }

    /**
     * Turns each ScheduledService into an Order with one OrderItem per service item, keeping the
     * input order. Scheduled and execution dates are parsed from text by the cached String-to-Date
     * converter. An empty input list returns an empty list.
     */
    public final List<Order> ComponentDiscovery$1(List<? extends ScheduledService> list) {
        int step;
        Intrinsics.checkNotNullParameter(list, "");
        List<Order> orders = new ArrayList<>();
        // Each pass builds a fresh Order, so the returned orders share no item lists with each
        // other.
        for (ScheduledService setjwtlocations : list) {
            Order order = new Order();
            step = lastSequence + 25;
            sequence = step % 128;
            order.setId(setjwtlocations.getId());
            String orderName = setjwtlocations.getStatus();
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
            order.setStatus(orderName);
            // Unlike item execution dates below, the scheduled date text goes to the converter
            // without a null check, so what a null gives depends on that converter.
            String dateText = setjwtlocations.getScheduledDate();
            Date date;
            // Parses the date through the reflectively resolved, cached converter.
            try {
                // The cache key for the String-to-Date converter, a static
                // ComponentDiscovery$1(String) method. It is shared with the item-date block below
                // and with RequestMethod, and whichever runs first resolves and stores it.
                Object converter = LoginClassCache.formatNumberToE164.get(-213427545);
                if (converter == null) {
                    char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    converter = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled(key,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 184,
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 20))
                            .getMethod("ComponentDiscovery$1", String.class);
                    LoginClassCache.formatNumberToE164.put(-213427545, converter);
                }
                // Called with a null receiver, since the converter is static; its result is cast
                // straight to Date.
                date = (Date) ((Method) converter).invoke(null, new Object[]{dateText});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            order.setScheduledDate(date);
            order.setPeriod(setjwtlocations.getScheduledPeriod());
            String reportAppBackgrounded = setjwtlocations.getAction();
            step = ((lastSequence | 55) << 1) - (lastSequence ^ 55);
            sequence = step % 128;
            order.setAction(reportAppBackgrounded);
            order.setScob(setjwtlocations.isScob());
            if (step % 2 == 0) {
                Object[] none = null;
                int length = none.length;
            }
            order.setRating(setjwtlocations.getRatingValue());
            order.setRatingTags(setjwtlocations.getRatingTags());
            step = lastSequence + 3;
            sequence = step % 128;
            order.setExpired(setjwtlocations.isExpired());
            // Service items are read through their iterator, so getItems() must not return null.
            Iterator<ServiceItem> specs = setjwtlocations.getItems().iterator();
            if (step % 2 == 0) {
                int crash = 92 / 0;
            }
            step = ((sequence | 33) << 1) - (sequence ^ 33);
            lastSequence = step % 128;
            while (specs.hasNext()) {
                ServiceItem getshrinkmotionspec = specs.next();
                OrderItem orderItem = new OrderItem();
                step = (sequence ^ 3) + ((sequence & 3) << 1);
                lastSequence = step % 128;
                orderItem.setId(getshrinkmotionspec.getId());
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                }
                step = (sequence & 55) + (sequence | 55);
                lastSequence = step % 128;
                orderItem.setDescription(getshrinkmotionspec.getDescription());
                String itemDateText = getshrinkmotionspec.getExecutionDate();
                step = sequence + 53;
                lastSequence = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                }
                // A null execution date leaves the item's execution date unset instead of calling
                // the converter.
                if (itemDateText != null) {
                    Date itemDate;
                    try {
                        Object converter = LoginClassCache.formatNumberToE164.get(-213427545);
                        if (converter == null) {
                            converter = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    View.MeasureSpec.getMode(0) + 185,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 21))
                                    .getMethod("ComponentDiscovery$1", String.class);
                            LoginClassCache.formatNumberToE164.put(-213427545, converter);
                        }
                        itemDate = (Date) ((Method) converter).invoke(null, new Object[]{itemDateText});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(th);
                    }
                    orderItem.setExecutionDate(itemDate);
                }
                orderItem.setLayoutCategory(getshrinkmotionspec.getLayoutCategory());
                step = sequence + 91;
                lastSequence = step % 128;
                orderItem.setStatus(getshrinkmotionspec.getStatus());
                if (step % 2 != 0) {
                    Object[] none = null;
                    int length = none.length;
                }
                orderItem.setSubTypeId(getshrinkmotionspec.getSubtypeId());
                String reportAppBackgrounded2 = getshrinkmotionspec.getReasonId();
                step = ((sequence | 67) << 1) - (sequence ^ 67);
                lastSequence = step % 128;
                orderItem.setReasonId(reportAppBackgrounded2);
                // Items are appended to the list returned by the new Order's getOrderItems(), so
                // that getter must give a mutable list owned by the order.
                order.getOrderItems().add(orderItem);
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
            orders.add(order);
        }
        // The final counter update runs once after all services; for an empty input it is the only
        // update in this method.
        step = ((lastSequence | 71) << 1) - (lastSequence ^ 71);
        sequence = step % 128;
        return orders;
    }

    /**
     * Builds an ApiWorkOrder only from the WorkOrder's own fields, with no session lookup.
     * Location, equipment, reason, period, CPF and address reference are copied directly. The date
     * is formatted by the cached Date-to-String converter.
     */
    public final ApiWorkOrder isCompatVectorFromResourcesEnabled(WorkOrder workOrder) {
        int step;
        Intrinsics.checkNotNullParameter(workOrder, "");
        ApiWorkOrderLocation apiWorkOrderLocation = new ApiWorkOrderLocation();
        apiWorkOrderLocation.setAddressName(workOrder.getStreet());
        step = sequence + 3;
        lastSequence = step % 128;
        apiWorkOrderLocation.setAddressNumber(workOrder.getNumber());
        apiWorkOrderLocation.setAddressType(workOrder.getAddressType());
        apiWorkOrderLocation.setCity(workOrder.getCity());
        if (step % 2 != 0) {
            Object[] none = null;
            int length = none.length;
        }
        step = lastSequence + 63;
        sequence = step % 128;
        apiWorkOrderLocation.setComplement(workOrder.getComplement());
        apiWorkOrderLocation.setNeighborhood(workOrder.getNeighborhood());
        apiWorkOrderLocation.setReferencePoint(workOrder.getReferencePoint());
        apiWorkOrderLocation.setZipCode(workOrder.getZipCode());
        apiWorkOrderLocation.setStateAcronym(workOrder.getState());
        // Serial number and SIM card id come from the work order itself, not from the session's
        // equipment list as in the Order-based mapper.
        ApiWorkOrderEquipment apiWorkOrderEquipment = new ApiWorkOrderEquipment(null, null, 3, null);
        apiWorkOrderEquipment.setSerialNumber(workOrder.getEquipmentSerialNumber());
        apiWorkOrderEquipment.setSimCardId(workOrder.getEquipmentSimCardId());
        ApiWorkOrder apiWorkOrder = new ApiWorkOrder();
        step = lastSequence + 79;
        sequence = step % 128;
        apiWorkOrder.setReason(workOrder.getReason());
        apiWorkOrder.setPeriod(workOrder.getPeriod());
        Date canKeepMediaPeriodHolder = workOrder.getDate();
        step = ((lastSequence | 15) << 1) - (lastSequence ^ 15);
        sequence = step % 128;
        String scheduleDate;
        // Formats the date through the reflectively resolved, cached converter.
        try {
            // Same cache key and converter as the other Date-to-String blocks, so a converter
            // already resolved by any of them is reused here.
            Object converter = LoginClassCache.formatNumberToE164.get(-1188176724);
            if (converter == null) {
                converter = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) Color.red(0),
                        185 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        20 - (android.os.Process.myTid() >> 22)))
                        .getMethod("OverwritingInputMerger", Date.class);
                LoginClassCache.formatNumberToE164.put(-1188176724, converter);
            }
            scheduleDate = (String) ((Method) converter).invoke(null, new Object[]{canKeepMediaPeriodHolder});
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        apiWorkOrder.setScheduleDate(scheduleDate);
        apiWorkOrder.setCpf(workOrder.getCpf());
        step = (lastSequence ^ 119) + ((lastSequence & 119) << 1);
        sequence = step % 128;
        // The address reference and the location's reference point both come from
        // workOrder.getReferencePoint(), so the two always match.
        apiWorkOrder.setAddressReference(workOrder.getReferencePoint());
        apiWorkOrder.setLocation(apiWorkOrderLocation);
        apiWorkOrder.setApiWorkOrderEquipment(apiWorkOrderEquipment);
        step = lastSequence + 119;
        sequence = step % 128;
        return apiWorkOrder;
    }

    /**
     * Builds a NewApiWorkOrder for a WorkOrder from four parts. The service type is parsed from
     * the work order's reason. Equipment comes from the session's first equipment. The schedule
     * pairs the formatted date with the period. The signature id is parsed as a long from the
     * session's active signature.
     */
    public final NewApiWorkOrder isValidPerfMetric(WorkOrder workOrder) {
        int step;
        Intrinsics.checkNotNullParameter(workOrder, "");
        step = (lastSequence & 27) + (lastSequence | 27);
        sequence = step % 128;
        SignInSession session = this.authenticator.getSession();
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        String id = null;
        SignatureInterface signatureActive = session != null ? session.getSignatureActive() : null;
        // Without a session or active signature the id stays null and only goes through
        // NullDefaults before it is parsed as a long at the end.
        if (signatureActive != null) {
            step = (sequence ^ 107) + ((sequence & 107) << 1);
            lastSequence = step % 128;
            id = signatureActive.getId();
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
        } else {
            step = sequence + 77;
            lastSequence = step % 128;
        }
        // This string later goes to Long.parseLong, so it must hold only a decimal number, or a
        // NumberFormatException ends the mapping.
        String signatureId = NullDefaults.isValidPerfMetric((Object) id);
        ApiWorkOrderEquipment apiWorkOrderEquipment = new ApiWorkOrderEquipment(null, null, 3, null);
        step = (lastSequence & 25) + (lastSequence | 25);
        sequence = step % 128;
        // The session is read a second time for equipment, independently of the lookup used for
        // the signature id.
        SignInSession session2 = this.authenticator.getSession();
        List<? extends Equipment> equipments = null;
        if (session2 != null) {
            step = (lastSequence ^ 13) + ((lastSequence & 13) << 1);
            sequence = step % 128;
            SignatureInterface signatureActive2 = session2.getSignatureActive();
            if (signatureActive2 != null) {
                step = sequence + 119;
                lastSequence = step % 128;
                equipments = signatureActive2.getEquipments();
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
        }
        // Uses the first equipment only, like the other session-based mappers; a present but empty
        // list throws at get(0).
        if (equipments != null) {
            step = ((sequence | 113) << 1) - (sequence ^ 113);
            lastSequence = step % 128;
            String serialNumber = equipments.get(0).getSerialNumber();
            step = lastSequence + 97;
            sequence = step % 128;
            apiWorkOrderEquipment.setSerialNumber(serialNumber);
            Equipment childrenhavescrollflags = equipments.get(0);
            step = (lastSequence ^ 59) + ((lastSequence & 59) << 1);
            sequence = step % 128;
            apiWorkOrderEquipment.setSimCardId(childrenhavescrollflags.getSmartcard());
        }
        Date canKeepMediaPeriodHolder = workOrder.getDate();
        String scheduleDate;
        // Formats the date through the reflectively resolved, cached converter.
        try {
            // The same cached Date-to-String converter as the other formatting blocks; a miss
            // resolves and stores it for all of them.
            Object converter = LoginClassCache.formatNumberToE164.get(-1188176724);
            if (converter == null) {
                converter = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                        TextUtils.indexOf("", '0', 0, 0) + 186, Color.green(0) + 20))
                        .getMethod("OverwritingInputMerger", Date.class);
                LoginClassCache.formatNumberToE164.put(-1188176724, converter);
            }
            scheduleDate = (String) ((Method) converter).invoke(null, new Object[]{canKeepMediaPeriodHolder});
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        Intrinsics.areEqual((Object) scheduleDate, "");
        // The schedule pairs the formatted date with the work order's period, which first goes
        // through NullDefaults.
        ApiWorkOrderSchedule apiWorkOrderSchedule = new ApiWorkOrderSchedule(scheduleDate, NullDefaults.isValidPerfMetric((Object) workOrder.getPeriod()));
        step = lastSequence + 59;
        sequence = step % 128;
        String isDecoratedIdentitySupported = workOrder.getReason();
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        // A null reason leaves the service type null. A non-numeric reason such as "A1" makes
        // Integer.parseInt throw NumberFormatException, while "12" gives 12.
        Integer serviceType = null;
        if (isDecoratedIdentitySupported != null) {
            serviceType = Integer.parseInt(isDecoratedIdentitySupported);
            step = (lastSequence & 97) + (lastSequence | 97);
            sequence = step % 128;
        }
        // The nullable service type goes through NullDefaults before it becomes the Integer
        // argument, and the signature id string is parsed here, so a non-numeric id fails only at
        // this last step.
        return new NewApiWorkOrder(NullDefaults.ComponentDiscovery$1(serviceType), apiWorkOrderEquipment, apiWorkOrderSchedule, Long.parseLong(signatureId));
    }

    /**
     * Builds a NewApiWorkOrder for an Order in the same way as the WorkOrder version. Here the
     * service type comes from the first order item's reasonId and the period is taken as it
     * stands. The order must have at least one item with a numeric reasonId.
     */
    public final NewApiWorkOrder ComponentDiscovery$1(Order order) {
        int step;
        Intrinsics.checkNotNullParameter(order, "");
        SignInSession session = this.authenticator.getSession();
        String id = null;
        // The signature id is null without a session or active signature and goes through
        // NullDefaults, as in the WorkOrder version.
        if (session != null) {
            step = (lastSequence & 39) + (lastSequence | 39);
            sequence = step % 128;
            SignatureInterface signatureActive = session.getSignatureActive();
            if (step % 2 == 0) {
                Object[] none = null;
                int length = none.length;
            }
            if (signatureActive != null) {
                id = signatureActive.getId();
            }
        }
        String signatureId = NullDefaults.isValidPerfMetric((Object) id);
        ApiWorkOrderEquipment apiWorkOrderEquipment = new ApiWorkOrderEquipment(null, null, 3, null);
        step = ((lastSequence | 13) << 1) - (lastSequence ^ 13);
        sequence = step % 128;
        SignInSession session2 = this.authenticator.getSession();
        step = lastSequence + 11;
        sequence = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        List<? extends Equipment> equipments = null;
        if (session2 != null) {
            SignatureInterface signatureActive2 = session2.getSignatureActive();
            if (signatureActive2 != null) {
                step = (lastSequence & 113) + (lastSequence | 113);
                sequence = step % 128;
                equipments = signatureActive2.getEquipments();
            }
        }
        // Serial number and smartcard are both taken from the first equipment; a present but empty
        // list throws IndexOutOfBoundsException.
        if (equipments != null) {
            step = ((lastSequence | 39) << 1) - (lastSequence ^ 39);
            sequence = step % 128;
            apiWorkOrderEquipment.setSerialNumber(equipments.get(0).getSerialNumber());
            String smartcard = equipments.get(0).getSmartcard();
            step = (lastSequence & 19) + (lastSequence | 19);
            sequence = step % 128;
            apiWorkOrderEquipment.setSimCardId(smartcard);
        }
        Date reportAppBackgrounded = order.getScheduledDate();
        String scheduleDate;
        // Formats the date through the reflectively resolved, cached converter.
        try {
            // Same cached Date-to-String converter under the shared key; a converter resolved by
            // any mapper is reused here.
            Object converter = LoginClassCache.formatNumberToE164.get(-1188176724);
            if (converter == null) {
                converter = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        185 - KeyEvent.getDeadChar(0, 0), 20 - TextUtils.indexOf("", "")))
                        .getMethod("OverwritingInputMerger", Date.class);
                LoginClassCache.formatNumberToE164.put(-1188176724, converter);
            }
            scheduleDate = (String) ((Method) converter).invoke(null, new Object[]{reportAppBackgrounded});
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        step = lastSequence + 47;
        sequence = step % 128;
        Intrinsics.areEqual((Object) scheduleDate, "");
        String period = order.getPeriod();
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        Intrinsics.areEqual((Object) period, "");
        // Unlike the WorkOrder version, the period is passed to the schedule directly, without
        // NullDefaults.
        ApiWorkOrderSchedule apiWorkOrderSchedule = new ApiWorkOrderSchedule(scheduleDate, period);
        step = ((lastSequence | 59) << 1) - (lastSequence ^ 59);
        sequence = step % 128;
        // The first item's reasonId becomes the service type. An empty item list throws at get(0),
        // and a null or non-numeric value makes Integer.parseInt throw.
        String serviceType = order.getOrderItems().get(0).getReasonId();
        Intrinsics.areEqual((Object) serviceType, "");
        return new NewApiWorkOrder(Integer.parseInt(serviceType), apiWorkOrderEquipment, apiWorkOrderSchedule, Long.parseLong(signatureId));
    }

    /**
     * Flattens a schedule-planning response into calendar dates. Each schedule day is parsed to a
     * Date and collects one calendar period per schedule period, with screen value, time and
     * availability. Days are kept in response order, and a missing schedule list gives an empty
     * result.
     */
    public final List<WorkOrderCalendarDate> RequestMethod(SchedulePlanningResponse schedulePlanningResponse) {
        int step;
        Intrinsics.checkNotNullParameter(schedulePlanningResponse, "");
        List<WorkOrderCalendarDate> calendarDates = new ArrayList<>();
        ScheduleList scheduleList = schedulePlanningResponse.getScheduleList();
        // A null schedule list returns the empty list created above, not null.
        if (scheduleList != null) {
            for (Schedule schedule : scheduleList.getSchedule()) {
                String day = schedule.getScheduleDate();
                // The period list is used without a null check in both branches below, so each
                // schedule must carry one.
                SchedulePeriodList periodList = schedule.getSchedulePeriodList();
                WorkOrderCalendarDate workOrderCalendarDate = new WorkOrderCalendarDate();
                step = sequence + 43;
                lastSequence = step % 128;
                List<SchedulePeriod> periods;
                Date date;
                if (step % 2 != 0) {
                    // Parses the day through the reflectively resolved, cached converter.
                    try {
                        // Parses the day text with the shared String-to-Date converter, resolving
                        // and caching it on a miss under the same key as the other parsing blocks.
                        Object converter = LoginClassCache.formatNumberToE164.get(-213427545);
                        if (converter == null) {
                            converter = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (TextUtils.lastIndexOf("", '0') + 1),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 185,
                                    20 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("ComponentDiscovery$1", String.class);
                            LoginClassCache.formatNumberToE164.put(-213427545, converter);
                        }
                        date = (Date) ((Method) converter).invoke(null, new Object[]{day});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(th);
                    }
                    workOrderCalendarDate.setDate(date);
                    periods = periodList.getSchedulePeriod();
                    int crash = 46 / 0;
                } else {
                    // Same parse and period read as the other branch; which branch runs depends
                    // only on the parity of the counter just computed.
                    try {
                        Object converter = LoginClassCache.formatNumberToE164.get(-213427545);
                        if (converter == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 185;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            converter = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled(key, offset,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19))
                                    .getMethod("ComponentDiscovery$1", String.class);
                            LoginClassCache.formatNumberToE164.put(-213427545, converter);
                        }
                        date = (Date) ((Method) converter).invoke(null, new Object[]{day});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(th);
                    }
                    workOrderCalendarDate.setDate(date);
                    periods = periodList.getSchedulePeriod();
                }
                step = (lastSequence & 47) + (lastSequence | 47);
                sequence = step % 128;
                // A day without periods is left out of the result.
                if (periods != null) {
                    Iterator<SchedulePeriod> periodIterator = periods.iterator();
                    step = (sequence ^ 95) + ((sequence & 95) << 1);
                    lastSequence = step % 128;
                    while (periodIterator.hasNext()) {
                        SchedulePeriod schedulePeriod = periodIterator.next();
                        // One calendar period per schedule period; its fields are filled from the
                        // period type below.
                        WorkOrderCalendarPeriod workOrderCalendarPeriod = new WorkOrderCalendarPeriod(null, null, false, 7, null);
                        SchedulePeriodType periodType = schedulePeriod.getPeriod();
                        String screenValue = null;
                        // A null period type leaves both screen value and time null, but
                        // availability is still copied from the schedule period.
                        if (periodType != null) {
                            step = sequence + 123;
                            lastSequence = step % 128;
                            screenValue = periodType.getScreenValue();
                        }
                        workOrderCalendarPeriod.setPeriod(screenValue);
                        workOrderCalendarPeriod.setAvailable(schedulePeriod.isAvailable());
                        step = (lastSequence ^ 119) + ((lastSequence & 119) << 1);
                        sequence = step % 128;
                        // The period type is fetched again instead of reusing the earlier value,
                        // so both reads must give the same object for screen value and time to
                        // match.
                        SchedulePeriodType periodType2 = schedulePeriod.getPeriod();
                        if (step % 2 == 0) {
                            ((Object) null).hashCode();
                        }
                        String timeValue = null;
                        if (periodType2 != null) {
                            step = sequence + 107;
                            lastSequence = step % 128;
                            timeValue = periodType2.getTimeValue();
                            step = (sequence & 31) + (sequence | 31);
                            lastSequence = step % 128;
                        }
                        workOrderCalendarPeriod.setTime(timeValue);
                        // Periods are added to the date in the order the iterator returns them.
                        workOrderCalendarDate.addPeriod(workOrderCalendarPeriod);
                        step = lastSequence + 119;
                        sequence = step % 128;
                    }
                    // The date is added only after all its periods, so each returned date already
                    // holds its full period list.
                    calendarDates.add(workOrderCalendarDate);
                    step = lastSequence + 79;
                    sequence = step % 128;
                }
            }
        }
        return calendarDates;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so no cast check happens and the original
        // throwable goes out as it is, checked or not. The RuntimeException return type lets
        // callers write throw sneakyThrow(...), which tells the compiler the branch ends there.
        throw (T) thrown;
    }
}
