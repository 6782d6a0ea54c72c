/*
 * Loads the order list for the email held by the VtexUtils instance taken from Koin, then rewrites
 * each order's creation date into a display form. A missing helper or email returns UNKNOWN_ERROR
 * without sending a request. A null or empty list from the server returns an empty list instead of
 * an error. A RequestException becomes a message error; other exceptions leave the UNKNOWN_ERROR
 * default.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.dto.MisPedidosDTO;
import com.torravio.macentrega.dto.MisPedidosReturn;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.RequestException;
import com.torravio.macentrega.network.VtexInterface;
import com.torravio.macentrega.utils.VtexUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.koin.java.KoinJavaComponent;

public class InteractorMisPedidos implements Interactor<InteractorResponse<List<MisPedidosDTO>>> {

    /**
     * Reads year-month-day, a literal 'T', then 24-hour time to the second; parse(String) reads
     * only a leading match, so trailing text such as fractions is ignored.
     */
    private SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Gives day, full month name and four-digit year, with the month name in the device's default
     * locale.
     */
    private SimpleDateFormat toFormat = new SimpleDateFormat("dd MMMM yyyy");
    /**
     * Resolved from Koin when the interactor is created, so a VtexUtils binding must already be
     * registered.
     */
    VtexUtils vtexUtils = KoinJavaComponent.get(VtexUtils.class);
    private final NetworkServiceInterface networkServiceInterface = new NetworkService();
    private final VtexInterface vtexInterface = networkServiceInterface.createRequest();

    public InteractorMisPedidos() {
    }

    @Override
    public InteractorResponse<List<MisPedidosDTO>> call() throws Exception {
        InteractorResponse<List<MisPedidosDTO>> response =  new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        try {
            // Without an email no request is sent and the UNKNOWN_ERROR default is returned.
            if (vtexUtils == null || vtexUtils.getPersonalData().getEmail() == null || vtexUtils.getPersonalData().getEmail().isEmpty())
                return response;

            MisPedidosReturn mpr = networkServiceInterface.request(vtexInterface.misPedidos(vtexUtils.getPersonalData().getEmail()));
            if (mpr == null || mpr.getList() == null || mpr.getList().isEmpty())
                return new InteractorResponse<>(new ArrayList<>());

            return new InteractorResponse<>(formatDateInList(mpr.getList()));
        } catch (RequestException e) {
            return new InteractorResponse<>(ErrorInteractorUtils.createMsgError(e));
        } catch (Exception e) {
            e.getStackTrace();
        }
        return response;
    }

    /**
     * Updates every order in place and returns the same list object.
     */
    private List<MisPedidosDTO> formatDateInList(List<MisPedidosDTO> orderList) {
        for (MisPedidosDTO misPedidosDTO : orderList) {
            misPedidosDTO.setFormattedDate(formatDate((misPedidosDTO.getCreationDate())));
        }
        return orderList;
    }

    /**
     * Null or unparseable input gives an empty string, so one bad date does not fail the whole
     * list.
     */
    private String formatDate(String input) {
        try {
            Date date = fromFormat.parse(input);
            return toFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }


}
