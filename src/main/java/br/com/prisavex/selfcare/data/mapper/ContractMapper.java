/*
 * Converts between the scheduling API models and the app's service-order models in both
 * directions. On the way in, it turns scheduled services into ServiceOrders with their items,
 * schedule results into days with time slots, and a protocol result into a Protocol. On the way
 * out, it builds a WorkOrderRequest either from an existing ServiceOrder plus the current profile
 * read through SessionSettings, or entirely from an OrderRequest. Dates are parsed with
 * DateUtils.parseIsoDate on the way in and written with DateUtils.formatIsoDateSecondary on the
 * way out.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.ScheduleResult;
import br.com.prisavex.selfcare.data.model.ProtocolResult;
import br.com.prisavex.selfcare.data.model.SchedulePeriod;
import br.com.prisavex.selfcare.data.model.SchedulePeriodList;
import br.com.prisavex.selfcare.data.model.ScheduledService;
import br.com.prisavex.selfcare.data.model.ServiceItem;
import br.com.prisavex.selfcare.data.model.ServiceAddress;
import br.com.prisavex.selfcare.data.model.WorkOrderEquipment;
import br.com.prisavex.selfcare.data.model.WorkOrderRequest;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Address;
import br.com.prisavex.selfcare.model.DecoderDevice;
import br.com.prisavex.selfcare.model.OrderItem;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.Protocol;
import br.com.prisavex.selfcare.model.ScheduleDay;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.model.TimeSlot;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContractMapper implements Serializable {

    /**
     * Source of the current UserSession. Only toCustomerRequest reads it, for the address,
     * equipment and CPF.
     */
    private SessionSettings userInteractor;

    public ContractMapper(SessionSettings userInteractor) {
        this.userInteractor = userInteractor;
    }

    /**
     * Only the protocol number is carried over.
     */
    public Protocol toPlanSummary(ProtocolResult protocolResult) {
        Protocol protocol = new Protocol();
        protocol.setProtocolNumber(protocolResult.getProtocolNumber());
        return protocol;
    }

    /**
     * Builds one ServiceOrder per scheduled service, in input order, each with one OrderItem per
     * service item appended to the order's item list. The scheduled date is always parsed.
     */
    public List<ServiceOrder> toContracts(List<ScheduledService> scheduledServices) {
        List<ServiceOrder> serviceOrders = new ArrayList<>();

        for (ScheduledService scheduledService : scheduledServices) {
            ServiceOrder serviceOrder = new ServiceOrder();
            serviceOrder.setId(scheduledService.getId());
            serviceOrder.setAction(scheduledService.getAction());
            serviceOrder.setScheduledDate(DateUtils.parseIsoDate(scheduledService.getScheduledDate()));
            serviceOrder.setPeriod(scheduledService.getScheduledPeriod());
            serviceOrder.setStatus(scheduledService.getStatus());
            serviceOrder.setExpired(scheduledService.isExpired());
            serviceOrder.setScob(scheduledService.isScob());
            serviceOrder.setRating(scheduledService.getRatingValue());
            serviceOrder.setRatingTags(scheduledService.getRatingTags());


            for (ServiceItem scheduledServiceItem : scheduledService.getItems()) {
                OrderItem orderItem = new OrderItem();
                orderItem.setId(scheduledServiceItem.getId());
                orderItem.setDescription(scheduledServiceItem.getDescription());

                // An item's execution date is parsed only when present. An item without one keeps
                // the OrderItem's default execution date.
                if (scheduledServiceItem.getExecutionDate() != null) {
                    orderItem.setExecutionDate(DateUtils.parseIsoDate(scheduledServiceItem.getExecutionDate()));
                }

                orderItem.setStatus(scheduledServiceItem.getStatus());
                orderItem.setLayoutCategory(scheduledServiceItem.getLayoutCategory());
                orderItem.setReasonId(scheduledServiceItem.getReasonId());
                orderItem.setSubTypeId(scheduledServiceItem.getSubtypeId());
                serviceOrder.getOrderItems().add(orderItem);
            }
            serviceOrders.add(serviceOrder);
        }
        return serviceOrders;
    }

    /**
     * Builds a work order request for an existing service order. Location and equipment come from
     * the current profile's selected signature, not from the order: the installation address is
     * copied field by field and the first decoder supplies the serial number and smart card. It
     * needs a current profile with a selected signature, and an order with at least one item,
     * because the reason id is taken from the first item.
     */
    public WorkOrderRequest toCustomerRequest(ServiceOrder serviceOrder) {
        ServiceAddress serviceAddress = new ServiceAddress();
        UserSession userSession = userInteractor.getCurrentProfile();
        Address address = userSession == null ? null : userSession.getSelectedSignature().getInstallation();
        serviceAddress.setAddressName(address.getStreetName());
        serviceAddress.setAddressNumber(address.getNumber());
        serviceAddress.setAddressType(address.getAddressType());
        serviceAddress.setCity(address.getCity());
        // Field names differ between the two models: line2 becomes the complement, district the
        // neighborhood, postal code the zip code and state the state acronym.
        serviceAddress.setComplement(address.getLine2());
        serviceAddress.setNeighborhood(address.getDistrict());
        serviceAddress.setReferencePoint(address.getReferencePoint());
        serviceAddress.setZipCode(address.getPostalCode());
        serviceAddress.setStateAcronym(address.getState());

        WorkOrderEquipment workOrderEquipment = new WorkOrderEquipment();
        List<DecoderDevice> decoders = userSession == null ? new ArrayList<>() : userSession.getSelectedSignature().getEquipments();
        // With no decoders, the equipment object is sent with serial number and SIM card id left
        // unset. When several decoders exist, only the first is used.
        if (decoders != null && !decoders.isEmpty()) {
            workOrderEquipment.setSerialNumber(decoders.get(0).getSerialNumber());
            workOrderEquipment.setSimCardId(decoders.get(0).getSmartCard());
        }

        WorkOrderRequest workOrderRequest = new WorkOrderRequest();
        workOrderRequest.setReason(serviceOrder.getOrderItems().get(0).getReasonId());
        workOrderRequest.setPeriod(serviceOrder.getPeriod());
        workOrderRequest.setScheduleDate(DateUtils.formatIsoDateSecondary(serviceOrder.getScheduledDate()));
        // The CPF is read from the profile again through userInteractor, not from the userSession
        // local above.
        workOrderRequest.setCpf(userInteractor.getCurrentProfile().getCpf());
        // The installation's reference point is sent twice: inside the location and as the
        // request's address reference.
        workOrderRequest.setAddressReference(address.getReferencePoint());
        workOrderRequest.setLocation(serviceAddress);
        workOrderRequest.setApiWorkOrderEquipment(workOrderEquipment);
        return workOrderRequest;
    }

    /**
     * Builds the same kind of request as toCustomerRequest, but takes every value from the
     * OrderRequest with no session lookup, so it works without a current profile. Here the
     * observation text fills the address reference, while the reference point goes into the
     * location.
     */
    public WorkOrderRequest toInvoiceRequest(OrderRequest orderRequest) {
        ServiceAddress serviceAddress = new ServiceAddress();
        serviceAddress.setAddressName(orderRequest.getStreet());
        serviceAddress.setAddressNumber(orderRequest.getNumber());
        serviceAddress.setAddressType(orderRequest.getAddressType());
        serviceAddress.setCity(orderRequest.getCity());
        serviceAddress.setComplement(orderRequest.getComplement());
        serviceAddress.setNeighborhood(orderRequest.getNeighborhood());
        serviceAddress.setReferencePoint(orderRequest.getReferencePoint());
        serviceAddress.setZipCode(orderRequest.getZipCode());
        serviceAddress.setStateAcronym(orderRequest.getState());

        WorkOrderEquipment workOrderEquipment = new WorkOrderEquipment();
        workOrderEquipment.setSerialNumber(orderRequest.getEquipmentSerialNumber());
        workOrderEquipment.setSimCardId(orderRequest.getEquipmentSimCardId());

        WorkOrderRequest workOrderRequest = new WorkOrderRequest();
        workOrderRequest.setReason(orderRequest.getReasonCreateOrder());
        workOrderRequest.setPeriod(orderRequest.getPeriod());
        workOrderRequest.setScheduleDate(DateUtils.formatIsoDateSecondary(orderRequest.getDate()));
        workOrderRequest.setCpf(orderRequest.getCpf());
        workOrderRequest.setAddressReference(orderRequest.getObservation());
        workOrderRequest.setLocation(serviceAddress);
        workOrderRequest.setApiWorkOrderEquipment(workOrderEquipment);
        return workOrderRequest;
    }


    /**
     * Returns one ScheduleDay per API day, in the API's order, and an empty list for a null
     * result. The API day type shares the ScheduleDay name, so the loop names its class in full.
     */
    public List<ScheduleDay> toDocuments(ScheduleResult scheduleResult) {
        List<ScheduleDay> dayList = new ArrayList<>();
        if(scheduleResult != null) {
            for(br.com.prisavex.selfcare.data.model.ScheduleDay day : scheduleResult.getApiScheduleList().getApiSchedule()) {
                ScheduleDay scheduleDay = new ScheduleDay();
                scheduleDay.setDate(DateUtils.parseIsoDate(day.getScheduleDate()));
                addItems(scheduleDay, day.getApiSchedulePeriodList());
                dayList.add(scheduleDay);
            }
        }
        return dayList;
    }


    /**
     * Adds one TimeSlot per non-null period. A null period list or a null entry is skipped, so a
     * day may end up with no slots.
     */
    private void addItems(ScheduleDay scheduleDay, SchedulePeriodList schedulePeriods) {
        if (schedulePeriods != null) {
            for (SchedulePeriod period : schedulePeriods.getApiSchedulePeriod()) {
                if (period != null) {
                    TimeSlot timeSlot = new TimeSlot();
                    timeSlot.setPeriod(period.getPeriod());
                    timeSlot.setAvailable(period.getAvailable());
                    timeSlot.setTime(period.getTime());
                    scheduleDay.addPeriod(timeSlot);
                }
            }
        }
    }
}
