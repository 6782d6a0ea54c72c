/*
 * Loads the full detail of one product and returns it as a one-element collection. It searches by
 * the filter's id, builds a Product from the hits, and overrides its description from a lookup by
 * product id. It then adds ingredient, toy and complement groups from each item's attachments and
 * gift SKUs, and appends extras. When a dock id is set, it filters and prices the result with a
 * simulation. Every remote call goes through networkServiceInterface using vtexInterface.
 * findProduct overwrites the shared filter's description, so after a run the filter holds the last
 * search query.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.builder.ProductBuilder;
import com.torravio.macentrega.domain.utils.ProductsUtils;
import com.torravio.macentrega.dto.AttachmentsDTO;
import com.torravio.macentrega.dto.DomainValuesDTO;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.Ingredientes;
import com.torravio.macentrega.dto.IngredientesItem;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.Product;
import com.torravio.macentrega.dto.ProductDTO;
import com.torravio.macentrega.dto.ProductItemDTO;
import com.torravio.macentrega.dto.ReturnCollectionDTO;
import com.torravio.macentrega.dto.Saller;
import com.torravio.macentrega.dto.SimulationDTO;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.enums.ProductShearchEnum;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.VtexInterface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class InteractorProductDetail implements Interactor<InteractorResponse<ReturnCollectionDTO>> {

    /**
     * Holds the id being viewed, the coordinates and the VtexUtils settings that classify
     * attachments and categories; findProduct also writes to it.
     */
    private Filter filter;
    /**
     * A null or empty dock id skips the availability simulation and returns the built product
     * unchanged.
     */
    private final String dockId;
    private NetworkServiceInterface networkServiceInterface;
    private VtexInterface vtexInterface;
    private Gson gson;

    public InteractorProductDetail(Filter filter, String dockId) {
        this.filter = filter;
        this.dockId = dockId;
        this.networkServiceInterface = new NetworkService();
        this.vtexInterface = networkServiceInterface.createRequest();
        this.gson = new Gson();
    }

    @Override
    public InteractorResponse<ReturnCollectionDTO> call() throws Exception {
        // Starts as PRODUCT_ERROR, so a null filter id or a search with no hits returns this error
        // rather than an empty collection.
        InteractorResponse<ReturnCollectionDTO> ret = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.PRODUCT_ERROR));
        try {
            List<ProductDTO> collection = new ArrayList<>();
            final List<Product> productList = new ArrayList<>();
            ReturnCollectionDTO returnCollection = new ReturnCollectionDTO(productList);
            if (filter.getId() != null) {
                collection.addAll(findProduct(filter.getId()));
                if (!collection.isEmpty()) {
                    // All search hits are merged into one Product; the loop below still walks
                    // every hit's items.
                    final Product product = ProductBuilder.buildProduct(collection);
                    if (product.getId() != null && !product.getId().isEmpty()) {
                        ProductDTO productResponse = networkServiceInterface.request(vtexInterface.findProductById(product.getId()));
                        // A non-empty description wins; otherwise a non-empty meta tag description
                        // is used; if both are empty, the builder's description is kept.
                        if (productResponse.getDescription() != null && !productResponse.getDescription().isEmpty()) {
                            product.setDescription(productResponse.getDescription());
                        } else if (productResponse.getMetaTagDescription() != null && !productResponse.getMetaTagDescription().isEmpty()) {
                            product.setDescription(productResponse.getMetaTagDescription());
                        }
                    }
                    for (ProductDTO dto : collection) {
                        if (dto.getItems() != null && !dto.getItems().isEmpty()) {
                            for (ProductItemDTO productItemDTO : dto.getItems()) {
                                // Ingredients are read before complements for each item, and both
                                // append to lists on the same product.
                                addIngredientes(product, productItemDTO);
                                addComplement(product, productItemDTO);

                            }
                        }
                    }


                    // Extras are fetched after complements so that checkProductsInDocka sees every
                    // list filled.
                    List<Product> extras = findExtras(product.getId());
                    if (extras != null && !extras.isEmpty()) {
                        product.getListExtras().addAll(extras);
                    }

                    // The product is added before the simulation because
                    // checkAvailableProductListAndSetPrice reads productList.
                    productList.add(product);

                    // The simulation runs only with a non-empty dock id; without one, seeOrderForm
                    // is null.
                    final OrderDTO seeOrderForm = (this.dockId != null && !this.dockId.isEmpty()) ? checkProductsInDocka(product) : null;
                    // If the simulation returns null, the unfiltered, unpriced list is returned.
                    if (this.dockId != null && !this.dockId.isEmpty() && seeOrderForm != null) {

                        List<Product> productsListAvailable = ProductsUtils.checkAvailableProductListAndSetPrice(productList, seeOrderForm, this.dockId);
                        returnCollection.setCollection(productsListAvailable);
                    } else {
                        returnCollection.setCollection(productList);
                    }

                    ret = new InteractorResponse<>(returnCollection);
                }
            }
        } catch (Exception e) {
            // Any failure in the flow, including a bad coordinate string or a failed request, ends
            // here and becomes CONNECTION_ERROR.
            Timber.e("MCENTREGA ERROR DETAIL PRODUCT" + e);
            ret = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.CONNECTION_ERROR));
        }
        return ret;
    }

    /**
     * Routes each attachment of the item, and getAttachments is expected to be non-null. An
     * attachment whose id matches the toy id goes to the toy list. Otherwise, one whose name
     * contains the ingredients label, ignoring case, goes to the ingredient list. All others are
     * ignored. The toy check comes first, so an attachment matching both rules goes only to toys.
     */
    private void addIngredientes(Product product, ProductItemDTO productItemDTO) {
        if (!productItemDTO.getAttachments().isEmpty())
            for (AttachmentsDTO attachments : productItemDTO.getAttachments()) {
                if (filter.getVtexUtils().getIdJuguetes() == attachments.getId()) {
                    product.getListJugetes().addAll(createIngredientes(attachments));
                } else if (attachments.getName().toLowerCase().contains(filter.getVtexUtils().getIngredientes().toLowerCase())) {
                    product.getListIngredientes().addAll(createIngredientes(attachments));
                }
            }

    }

    /**
     * Parses the attachment's domainValues JSON into DomainValuesDTO entries and wraps them in one
     * group named after the attachment, with one item per entry named by its field name. The
     * result has one element, or none when parsing yields null or an empty array.
     */
    private List<Ingredientes> createIngredientes(final AttachmentsDTO attachmentsDTO) {
        List<Ingredientes> ingredientes = new ArrayList<>();
        Type listType = new TypeToken<ArrayList<DomainValuesDTO>>() {
        }.getType();
        List<DomainValuesDTO> list = gson.fromJson(attachmentsDTO.getDomainValues(), listType);
        if (list != null && !list.isEmpty()) {
            Ingredientes ingredientes1 = new Ingredientes();
            ingredientes1.setNameGrup(attachmentsDTO.getName());
            for (DomainValuesDTO domainValuesDTO : list) {
                IngredientesItem ingredientesItem = new IngredientesItem();
                ingredientesItem.setName(domainValuesDTO.getFieldName());
                ingredientes1.getItems().add(ingredientesItem);
            }
            ingredientes.add(ingredientes1);
        }
        return ingredientes;
    }

    /**
     * For each seller with a commercial offer, every gift SKU is resolved into a complement, one
     * search request per SKU, made in turn.
     */
    private void addComplement(final Product product, final ProductItemDTO productItemDTO) throws Exception {


        if (productItemDTO.getSellers() != null && !productItemDTO.getSellers().isEmpty()) {
            for (Saller saller : productItemDTO.getSellers()) {
                // Only a null offer is skipped; the offer's gift SKU list is expected to be
                // non-null.
                if (saller.getCommertialOffer() != null && !saller.getCommertialOffer().getGiftSkuIds().isEmpty()) {
                    for (String sku : saller.getCommertialOffer().getGiftSkuIds()) {
                        addComplementAsync(product, sku, productItemDTO);
                    }
                }
            }
        }
    }

    private void addComplementAsync(final Product product, final String sku, final ProductItemDTO productItemDTO) {
        Product complement = null;

       // A complement that cannot be built is logged and skipped, so one bad SKU does not fail the
       // whole detail.
       try {
           complement = ProductBuilder.buildProduct(findProduct(sku));
       }catch (Exception e) {
           Timber.e(e,"buildProduct");
           complement = null;
       }

            // The first attachment whose name appears inside the complement's category text
            // replaces that text. For example, a category "A/B" with an attachment named "B"
            // becomes "B".
            for (AttachmentsDTO attachmentsDTO : productItemDTO.getAttachments()) {
                if (complement != null && complement.getCategoria().contains(attachmentsDTO.getName())) {
                    complement.setCategoria(attachmentsDTO.getName());
                    break;
                }
            }
            if (complement != null) {
                // The category id picks drinks, sides or dessert; a complement in any other
                // category is dropped.
                if (filter.getVtexUtils().getIdCategoriaBebidas().equals(complement.getCategoryId())) {
                    product.getListBebidas().add(complement);
                } else if (filter.getVtexUtils().getIdCategoriaAcompanhamento().equals(complement.getCategoryId())) {
                    product.getListAcompanhamentos().add(complement);
                } else if (filter.getVtexUtils().getIdCategoriaPostre().equals(complement.getCategoryId())) {
                    product.getListPostre().add(complement);
                }
            }
    }

    /**
     * Fills the SHEARCH_IDPRODUCT pattern with the id through MessageFormat and sends the result
     * as a product search. It stores the query in the filter's description on the way.
     */
    private List<ProductDTO> findProduct(final String id) throws Exception {
        List<ProductDTO> returnProduct = new ArrayList<>();
        filter.setDescription(MessageFormat.format(ProductShearchEnum.SHEARCH_IDPRODUCT.getShearch(), id));
        returnProduct.addAll(networkServiceInterface.request(vtexInterface.findProductSearch(filter.getDescription())));
        return returnProduct;
    }

    /**
     * Builds one simulation holding the main product first, then the sides, drinks, extras and
     * dessert. It sends the filter's longitude and then its latitude as coordinates, with the
     * configured country code. Double.valueOf throws on a null or non-numeric coordinate.
     */
    private OrderDTO checkProductsInDocka(Product product) throws Exception {
        List list = new ArrayList<>();
        list.add(ProductsUtils.createItemSimulation(product));
        list.addAll(ProductsUtils.createItemSimulation(product.getListAcompanhamentos()));
        list.addAll(ProductsUtils.createItemSimulation(product.getListBebidas()));
        list.addAll(ProductsUtils.createItemSimulation(product.getListExtras()));
        list.addAll(ProductsUtils.createItemSimulation(product.getListPostre()));

        SimulationDTO simulationDTO = new SimulationDTO();
        simulationDTO.getItems().addAll(list);
        simulationDTO.getGeoCoordinates().add(Double.valueOf(filter.getLongitude()));
        simulationDTO.getGeoCoordinates().add(Double.valueOf(filter.getLatitude()));
        simulationDTO.setCountry(filter.getVtexUtils().getCountryCode());

        return networkServiceInterface.request(vtexInterface.simulation(simulationDTO));
    }

    /**
     * Requests the extras linked to the product id and converts them with ProductBuilder.build.
     */
    private List<Product> findExtras(final String idProduct) throws Exception {
        return ProductBuilder.build(networkServiceInterface.request(vtexInterface.findProductByExtras(idProduct)));

    }

    /**
     * Replaces the interface made in the constructor; networkServiceInterface is kept, so requests
     * still go through it.
     */
    public void setVtexInterface(final VtexInterface vtexInterface) {
        this.vtexInterface = vtexInterface;
    }
}
