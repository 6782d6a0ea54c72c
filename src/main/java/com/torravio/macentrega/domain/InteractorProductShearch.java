/*
 * Runs a product search from the filter and returns the built products. It picks one of three
 * queries from the filter's description and id, builds Product objects from the hits and sends a
 * delivery simulation for them. With a dock id, only the products that the simulation confirms are
 * kept and priced. Image URLs are set on the returned list in both cases.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.builder.ProductBuilder;
import com.torravio.macentrega.domain.utils.ProductsUtils;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.Product;
import com.torravio.macentrega.dto.ProductDTO;
import com.torravio.macentrega.dto.ReturnCollectionDTO;
import com.torravio.macentrega.dto.SimulationDTO;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.VtexInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InteractorProductShearch implements Interactor<InteractorResponse<ReturnCollectionDTO>> {
    private final Filter filter;
    private final String dockId;
    private NetworkServiceInterface networkServiceInterface;
    private VtexInterface vtexInterface;

    public InteractorProductShearch(final Filter filter, String dockId) {
        this.filter = filter;
        this.dockId = dockId;
        this.networkServiceInterface = new NetworkService();
        this.vtexInterface = networkServiceInterface.createRequest();
    }


    @Override
    public InteractorResponse<ReturnCollectionDTO> call() throws Exception {
        try {
            // The search call is inside the try, so a network failure becomes CONNECTION_ERROR
            // rather than propagating.
            InteractorResponse<List<ProductDTO>> interactorResponse = executeShearch();
            if (interactorResponse.hasError()) {
                return new InteractorResponse<>(interactorResponse.getError());
            } else {
                List<ProductDTO> productList = interactorResponse.getResult();
                ReturnCollectionDTO message = new ReturnCollectionDTO();
                List<Product> availableProductsList = ProductBuilder.build(productList);
                // The simulation runs even without a dock id, and its result is used only in the
                // dock branch; it may be null if the simulation failed.
                OrderDTO orderDTO = retrieveAvailableProductList(availableProductsList);
                if (dockId != null && !dockId.isEmpty()) {
                    List<Product> productsListAvailable = ProductsUtils.checkAvailableProductListAndSetPrice(availableProductsList, orderDTO, this.dockId);
                    ProductsUtils.setImageUrl(productsListAvailable);
                    message.setCollection(productsListAvailable);
                } else {
                    ProductsUtils.setImageUrl(availableProductsList);
                    message.setCollection(availableProductsList);
                }

                return new InteractorResponse<>(message);
            }
        } catch (Exception e) {
            return new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.CONNECTION_ERROR));
        }
    }

    /**
     * With a non-empty description and an id equal to either recommended-list id, the matching
     * recommended list is fetched. Any other id makes a name search on the description. With no
     * description but an id, the general recommended list is fetched. With neither, the response
     * wraps a null collection.
     */
    private InteractorResponse<List<ProductDTO>> executeShearch() throws Exception {
        List<ProductDTO> collection = null;
        // The recommended queries get the weekday filter with a "productClusterIds," prefix, while
        // the name search gets the bare weekday filter.
        final String filterWeekday = "productClusterIds,"
                + filter.getVtexUtils().getWeekdayFilter();
        // The US locale keeps the day name in English, such as "Monday", whatever the device
        // language.
        SimpleDateFormat day = new SimpleDateFormat("EEEE", Locale.US);
        String weekday = day.format(new Date());

        if (filter.getDescription() != null && !filter.getDescription().isEmpty()) {
            if (String.valueOf(filter.getVtexUtils().getIdRecomendados()).equals(filter.getId())) {
                collection = networkServiceInterface.request(vtexInterface.findProductRecommeded(String.valueOf(filter.getVtexUtils().getIdRecomendados()), weekday, filterWeekday, "OrderByScoreASC"));
            } else if (String.valueOf(filter.getVtexUtils().getIdRecomendadosDesayuno()).equals(filter.getId())) {
                collection = networkServiceInterface.request(vtexInterface.findProductRecommeded(String.valueOf(filter.getVtexUtils().getIdRecomendadosDesayuno()), weekday, filterWeekday, "OrderByScoreASC"));
            } else {
                collection = networkServiceInterface.request(vtexInterface.findProductByName(weekday, filter.getVtexUtils().getWeekdayFilter(), filter.getDescription(), "OrderByScoreASC"));
            }
        } else if (filter.getId() != null) {
            collection = networkServiceInterface.request(vtexInterface.findProductRecommeded(String.valueOf(filter.getVtexUtils().getIdRecomendados()), weekday, filterWeekday, "OrderByScoreASC"));
        }
        return new InteractorResponse<>(collection);
    }

    /**
     * Simulates delivery for every product at the filter's coordinates, longitude first. Any
     * failure, such as a non-numeric coordinate or a failed request, is swallowed and yields null.
     */
    private OrderDTO retrieveAvailableProductList(final List<Product> listProducts) {
        OrderDTO shearch = null;
        try {
            SimulationDTO simulationDTO = new SimulationDTO();
            simulationDTO.setItems(ProductsUtils.createItemSimulation(listProducts));
            simulationDTO.getGeoCoordinates().add(Double.valueOf(filter.getLongitude()));
            simulationDTO.getGeoCoordinates().add(Double.valueOf(filter.getLatitude()));
            simulationDTO.setCountry(filter.getVtexUtils().getCountryCode());
            shearch = networkServiceInterface.request(vtexInterface.simulation(simulationDTO));
        } catch (Exception e) {

        }
        return shearch;
    }

    /**
     * Swaps the request interface created in the constructor, leaving networkServiceInterface
     * unchanged.
     */
    public void setVtexInterface(final VtexInterface vtexInterface) {
        this.vtexInterface = vtexInterface;
    }
}
