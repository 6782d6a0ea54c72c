/*
 * Builds the payment options for the user's location. It sends a simulation built from the
 * filter's coordinates and the VtexUtils from the Koin container. It then sorts the returned
 * payment systems into a cash-on-delivery group and a credit group, following the configured
 * method list and two comma-separated id lists. An optional MASTERPASS placeholder can be added to
 * the credit group. Both groups are sorted before they are returned.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.builder.SimulationBuilderKt;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.GroupPaymentData;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.PaymentMethod;
import com.torravio.macentrega.dto.PaymentSystemsDTO;
import com.torravio.macentrega.dto.SimulationDTO;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.enums.PaymentMethodEnum;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.VtexInterface;
import com.torravio.macentrega.utils.PaymentMethodComparator;
import com.torravio.macentrega.utils.VtexUtils;

import java.util.Collections;
import java.util.Comparator;

import org.koin.java.KoinJavaComponent;

public class InteractorTypePayment implements Interactor<InteractorResponse<GroupPaymentData>> {

    private Filter filter;
    private NetworkServiceInterface networkServiceInterface;
    private VtexInterface vtexInterface;

    public InteractorTypePayment(final Filter filter) {
        this.filter = filter;
        this.networkServiceInterface = new NetworkService();
        this.vtexInterface = networkServiceInterface.createRequest();
    }

    @Override
    public InteractorResponse<GroupPaymentData> call() throws Exception {
        try {
            // Settings for the simulation and the MASTERPASS switch come from the Koin container,
            // while the payment lists below come from filter.getVtexUtils().
            VtexUtils vtexUtils = KoinJavaComponent.get(VtexUtils.class);
            SimulationDTO simulationDTO = SimulationBuilderKt.buildSimulationObject(vtexUtils, filter.getLatitude(), filter.getLongitude());
            return handleOrderDto(networkServiceInterface.request(vtexInterface.simulation(simulationDTO)), vtexUtils);

        } catch (Exception e) {
            // Any failure while building or sending the simulation, or while grouping, is reported
            // as CONNECTION_ERROR.
            return new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.CONNECTION_ERROR));
        }
    }

    private InteractorResponse<GroupPaymentData> handleOrderDto(OrderDTO orderDto, VtexUtils vtexUtils) throws Exception {
        // Any message on the simulated order is treated as a failure, as is a null order or an
        // empty list of payment systems.
        if (orderDto == null || (orderDto.getMessages() != null && !orderDto.getMessages().isEmpty())) {
            return new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        } else {
            if (orderDto.getPaymentData() == null || orderDto.getPaymentData().getPaymentSystems() == null || orderDto.getPaymentData().getPaymentSystems().isEmpty()) {
                return new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
            }

            GroupPaymentData groupCameraData = new GroupPaymentData();

            // The MASTERPASS check is optional: any failure, including a null answer that cannot
            // be unboxed, is ignored and the other options are still returned.
            try {
                if (vtexUtils.getMasterpassActive()) {
                    // This replaces the vtexInterface field with a fresh request interface before
                    // the check.
                    vtexInterface = networkServiceInterface.createRequest();
                    Boolean isMasterPassActive = networkServiceInterface.request(vtexInterface.isMasterPass());

                    if (isMasterPassActive) {
                        PaymentSystemsDTO masterPassPayment = new PaymentSystemsDTO();
                        masterPassPayment.setTypeEnum(PaymentMethodEnum.MASTERPASS);
                        // An id of -1 marks the placeholder and keeps it out of the name ordering
                        // below.
                        masterPassPayment.setId(-1);
                        groupCameraData.getListCredit().add(masterPassPayment);
                    }
                }
            } catch (Exception e) {
            }

            for (PaymentSystemsDTO paymentSystemsDTO : orderDto.getPaymentData().getPaymentSystems()) {
                // The first configured method whose equals accepts the system's id sets the
                // system's type; only cash-on-delivery types are added here, and the rest are
                // typed but not grouped.
                for (PaymentMethod paymentMethod : filter.getVtexUtils().getListPayment()) {
                    if (paymentMethod.equals(paymentSystemsDTO.getId())) {
                        paymentSystemsDTO.setTypeEnum(paymentMethod.getIdType());

                        if (paymentMethod.getIdType().equals(PaymentMethodEnum.CASH_ON_DELIVERY.getCode()))
                            groupCameraData.getListEfetivo().add(paymentSystemsDTO);
                        break;
                    }
                }

            }
            if (filter.getVtexUtils().getPaymentSystemsCreditCardOnline() != null && !filter.getVtexUtils().getPaymentSystemsCreditCardOnline().isEmpty()) {
                // Ids are compared as text with no trimming, so "2,4" matches systems 2 and 4, but
                // " 4" matches none; an id listed twice adds the system twice.
                for (String ids : filter.getVtexUtils().getPaymentSystemsCreditCardOnline().split(",")) {
                    for (PaymentSystemsDTO paymentSystemsDTO : orderDto.getPaymentData().getPaymentSystems()) {
                        if (ids.equals("" + paymentSystemsDTO.getId())) {
                            paymentSystemsDTO.setTypeEnum(PaymentMethodEnum.CREDITCARD_IN_APP);
                            groupCameraData.getListCredit().add(paymentSystemsDTO);
                        }
                    }
                }
            }

            if (filter.getVtexUtils().getPaymentSystemsOnDelivery() != null && !filter.getVtexUtils().getPaymentSystemsOnDelivery().isEmpty()) {
                // A system listed in both id strings is the same object in both groups, and this
                // later loop leaves its type as CREDITCARD_ON_DELIVERY.
                for (String ids : filter.getVtexUtils().getPaymentSystemsOnDelivery().split(",")) {
                    for (PaymentSystemsDTO paymentSystemsDTO : orderDto.getPaymentData().getPaymentSystems()) {
                        if (ids.equals("" + paymentSystemsDTO.getId())) {
                            paymentSystemsDTO.setTypeEnum(PaymentMethodEnum.CREDITCARD_ON_DELIVERY);
                            groupCameraData.getListEfetivo().add(paymentSystemsDTO);
                        }
                    }
                }
            }
            Collections.sort(groupCameraData.getListEfetivo(), new PaymentMethodComparator());
            // Credit entries are ordered by name, and any comparison that involves the id -1
            // placeholder reports a tie.
            Collections.sort(groupCameraData.getListCredit(), new Comparator<PaymentSystemsDTO>() {
                @Override
                public int compare(PaymentSystemsDTO o1, PaymentSystemsDTO o2) {
                    if (o1.getId() != -1 && o2.getId() != -1) {
                        return o1.getName().compareTo(o2.getName());
                    }
                    else
                        return 0;
                }
            });
            return new InteractorResponse<>(groupCameraData);
        }
    }
}
