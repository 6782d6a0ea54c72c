/*
 * Holds canned JSON bodies as internal compile-time string constants, one per kind of server
 * reply, covering card lookup, installment, configuration, payment-method, enrollment and payment
 * data. Nothing in the file reads, parses or links them, and each string is a complete standalone
 * JSON document with snake_case keys. Several values repeat across or within documents, such as
 * the sdk_settings block that also appears inside the configuration and identifiers shared by
 * sibling entries, so editing one fixture may call for a matching edit elsewhere. Being raw
 * strings, they keep their leading newline and indentation, which JSON parsers skip as whitespace.
 */
package com.valrenix.payments.network.mockModels

/**
 * Each entry's total_value is its per-installment value times the installment count, up to cent
 * rounding: 2 × 29900.49 = 59800.98, 12 × 4983.41 = 59800.92 and 24 × 2491.71 = 59801.04, so the
 * longer plans drift a few cents. The single installment has rate 1.1 and the rest have 1.15.
 * Dividing each total by its rate gives about 52000.85 in both cases, so changing a rate without
 * its amounts breaks that relation. Money values are quoted strings, while installment counts are
 * JSON numbers.
 */
internal const val cardInstallmentsPlanResponse = """
    {
    "installments": [
        {
            "installment": 1,
            "rate": "1.1",
            "amount": {
                "currency": "COP",
                "value": "57200.94",
                "total_value": "57200.94"
            }
        },
        {
            "installment": 2,
            "rate": "1.15",
            "amount": {
                "currency": "COP",
                "value": "29900.49",
                "total_value": "59800.98"
            }
        },
        {
            "installment": 3,
            "rate": "1.15",
            "amount": {
                "currency": "COP",
                "value": "19933.66",
                "total_value": "59800.98"
            }
        },
        {
            "installment": 6,
            "rate": "1.15",
            "amount": {
                "currency": "COP",
                "value": "9966.83",
                "total_value": "59800.98"
            }
        },
        {
            "installment": 12,
            "rate": "1.15",
            "amount": {
                "currency": "COP",
                "value": "4983.41",
                "total_value": "59800.92"
            }
        },
        {
            "installment": 24,
            "rate": "1.15",
            "amount": {
                "currency": "COP",
                "value": "2491.71",
                "total_value": "59801.04"
            }
        }
    ],
    "id": "81c17e03-ff81-4eb5-b5e0-4becbca34c9a"
}
"""

/**
 * Has the same shape and id as the lookup below. Only the iin and country_code values differ, so
 * the pair can drive country-dependent branches with otherwise identical data. issuer_code and
 * every address field are JSON null, so any model decoding this body has to allow null for those
 * keys.
 */
internal const val cardIinBRResponse = """
    {
    "id": "436c457c-65d0-4e5e-b51d-1814e67d696a",
    "iin": "42222222",
    "scheme": "VISA",
    "issuer_name": "JPMORGAN CHASE BANK N A",
    "issuer_code": null,
    "brand": "VISA",
    "type": "CREDIT",
    "category": "CREDIT",
    "country_code": "BR",
    "country_name": "United States of America",
    "website": "https://www.chase.com",
    "phone": {
        "country_code": null,
        "number": "+ (1) 212-270-6000"
    },
    "address": {
        "address_line_1": null,
        "address_line_2": null,
        "city": null,
        "country": null,
        "state": null,
        "zip_code": null
    }
}
"""

/**
 * Differs from the previous lookup only in its iin and its US country_code. The phone object has a
 * null country_code, while its number string carries its own prefix.
 */
internal const val cardIinUSAResponse = """
    {
    "id": "436c457c-65d0-4e5e-b51d-1814e67d696a",
    "iin": "41111111",
    "scheme": "VISA",
    "issuer_name": "JPMORGAN CHASE BANK N A",
    "issuer_code": null,
    "brand": "VISA",
    "type": "CREDIT",
    "category": "CREDIT",
    "country_code": "US",
    "country_name": "United States of America",
    "website": "https://www.chase.com",
    "phone": {
        "country_code": null,
        "number": "+ (1) 212-270-6000"
    },
    "address": {
        "address_line_1": null,
        "address_line_2": null,
        "city": null,
        "country": null,
        "state": null,
        "zip_code": null
    }
}
"""

/**
 * This is the smallest fixture: one object with a single string field, token, and no other keys.
 * Like every constant here it is a raw string, so a dollar sign followed by an identifier would be
 * read as a string template. None of the current bodies contain one.
 */
internal const val tokenResponse = """
    { "token" : "1mper1um-a0-145"}
"""

/**
 * Lists three issuers, each with a display name and an id. The ids are quoted strings rather than
 * numbers, so comparisons against them work on text. List order is the only ordering the data
 * supplies.
 */
internal const val issuersResponse = """
    {
    "issuers": [
        {
            "name": "BANCO DE RINKEL",
            "id": "1"
        },
        {
            "name": "BANCO DE BANDERBILL",
            "id": "2"
        },
        {
            "name": "BANCO DE NUEVA ESPERANZA",
            "id": "3"
        }
    ]
}
"""

/**
 * Wraps a single URL under sdk_settings. The configuration fixture below repeats the same
 * sdk_settings key with a different URL, so reading the setting from both sources yields two
 * distinct values. This body starts at column zero while most others are indented, which makes no
 * difference once parsed.
 */
internal const val sdkSettingsResponse = """
{
    "sdk_settings": {
        "c2p_webview_url":"https://sdk-webview.staging.checkout.example/c2p.html"
    }
}
"""

/**
 * The three top-level arrays, payment, fraud_screening and three_d_secure, share one entry shape:
 * a params list of country, param_id, type and value, plus payment_method_type and provider_id.
 * Only the payment entry sets timeout, and only the three_d_secure entry sets
 * account_integration_code, so those keys are optional within the shape. Every param value is a
 * string, including the numeric-looking MERCHANT_ID. Params scoped to GLOBAL sit beside
 * country-specific ones such as CL.
 */
internal const val configResponse = """
    {
  "payment": [
    {
      "params": [
        {
          "country": "CL",
          "param_id": "MERCHANT_NAME",
          "type": "API",
          "value": "DemoMerchant2"
        },
        {
          "country": "CL",
          "param_id": "MERCHANT_ID",
          "type": "API",
          "value": "5812"
        }
      ],
      "payment_method_type": "CARD",
      "provider_id": "MERCADO_PAGO",
      "timeout" : 5000
    }
  ],
  "fraud_screening": [
    {
      "params": [
        {
          "country": "GLOBAL",
          "param_id": "ORGANIZATION_ID",
          "type": "API",
          "value": "demo_test"
        }
      ],
      "payment_method_type": "CARD",
      "provider_id": "CYBERSOURCE"
    }
  ],
  "three_d_secure": [
    {
      "params": [
        {
          "country": "GLOBAL",
          "param_id": "ORGANIZATION_ID",
          "type": "API",
          "value": "demo_test"
        }
      ],
      "payment_method_type": "CARD",
      "account_integration_code": "0754b0c0-500e-457e-b753-3e8f4c429ecf",
      "provider_id": "CYBERSOURCE_3DS"
    }
  ],
  "sdk_settings": {
    "c2p_webview_url": "https://sdk-webview.sandbox.checkout.example/c2p.html"
  }
}
"""

/**
 * Holds three methods, and each one's category decides which additional_data branch is filled. The
 * CARD entry fills card, the BANK_TRANSFER entry fills bank_transfer, and the third entry, with
 * its own category, also fills card. Every other branch is null. Payer details live inside that
 * filled branch, not at the method level. The required_fields flags differ per method: the bank
 * transfer asks for issuers, email and names, while the card asks for document, installment and
 * security_code. The third entry leaves out the issuers key altogether, so that key is absent
 * there rather than false.
 */
internal const val paymentMethodsResponse = """
{
    "payment_methods": [
        {
            "id": null,
            "name": "Card",
            "vaulted_token": null,
            "description": "Card",
            "type": "CARD",
            "category": "CARD",
            "icon": "https://icons.prod.checkout.example/card_logosimbolo.png",
            "form_enable": true,
            "required_fields": {
                "billing_address": false,
                "document": true,
                "email": false,
                "first_name": false,
                "gender": false,
                "installment": true,
                "issuers": false,
                "last_name": false,
                "nationality": false,
                "phone": false,
                "security_code": true
            },
            "additional_data": {
                "bank_transfer": null,
                "card": {
                    "franchise": "",
                    "holder_name": null,
                    "iin": null,
                    "lfd": null,
                    "number_length": null,
                    "security_code_length": null,
                    "brand": null,
                    "issuer_name": null,
                    "issuer_code": null,
                    "category": null,
                    "type": null,
                    "customer_payer": {
                        "first_name": "Alex",
                        "last_name": "SAMPLE",
                        "email": "alex.sample@mail.example",
                        "gender": null,
                        "date_of_birth": null,
                        "document": null,
                        "phone": null,
                        "billing_address": null
                    }
                },
                "bnpl": null,
                "wallet": null,
                "payment_link": null,
                "ticket": null
            },
            "preferred": false,
            "checkout": {
                "session": "",
                "sdk_required_action": false,
                "conditions": {
                    "enabled": true,
                    "rules": null
                }
            }
        },
        {
            "id": null,
            "name": "PSE",
            "vaulted_token": null,
            "description": "PSE",
            "type": "PSE",
            "category": "BANK_TRANSFER",
            "icon": "https://icons.prod.checkout.example/pse_logosimbolo.png",
            "form_enable": true,
            "required_fields": {
                "billing_address": false,
                "document": false,
                "email": true,
                "first_name": true,
                "gender": false,
                "installment": false,
                "issuers": true,
                "last_name": true,
                "nationality": false,
                "phone": false,
                "security_code": false
            },
            "additional_data": {
                "bank_transfer": {
                    "provider_image": null,
                    "account_type": null,
                    "bank_name": null,
                    "beneficiary_name": null,
                    "bank_account": null,
                    "bank_account_2": null,
                    "beneficiary_type": null,
                    "beneficiary_document_type": null,
                    "beneficiary_document": null,
                    "reference": null,
                    "redirect_url": null,
                    "payment_instruction": null,
                    "expiration_time": null,
                    "customer_payer": {
                        "first_name": "Alex",
                        "last_name": "SAMPLE",
                        "email": "alex.sample@mail.example",
                        "gender": null,
                        "date_of_birth": null,
                        "document": null,
                        "phone": null,
                        "billing_address": null
                    }
                },
                "card": null,
                "bnpl": null,
                "wallet": null,
                "payment_link": null,
                "ticket": null
            },
            "preferred": false,
            "checkout": {
                "session": "",
                "sdk_required_action": false,
                "conditions": {
                    "enabled": true,
                    "rules": null
                }
            }
        },
        {
            "id": null,
            "name": "Click to Pay",
            "vaulted_token": null,
            "description": "Click to Pay",
            "type": "CLICK_TO_PAY",
            "category": "CLICK_TO_PAY",
            "icon": "https://icons.prod.checkout.example/clicktopay_logosimbolo.png",
            "form_enable": true,
            "required_fields": {
                "billing_address": false,
                "document": false,
                "email": false,
                "first_name": false,
                "gender": false,
                "installment": true,
                "last_name": false,
                "nationality": false,
                "phone": false,
                "security_code": true
            },
            "additional_data": {
                "bank_transfer": null,
                "card": {
                    "franchise": "",
                    "holder_name": null,
                    "iin": null,
                    "lfd": null,
                    "number_length": null,
                    "security_code_length": null,
                    "brand": null,
                    "issuer_name": null,
                    "issuer_code": null,
                    "category": null,
                    "type": null,
                    "customer_payer": {
                        "first_name": "Sam",
                        "last_name": "Tester",
                        "email": "sam.tester@mail.example",
                        "gender": null,
                        "date_of_birth": null,
                        "document": {
                            "document_number": "12345678",
                            "document_type": "CC"
                        },
                        "phone": null,
                        "billing_address": null
                    }
                },
                "bnpl": null,
                "wallet": null,
                "payment_link": null,
                "ticket": null
            },
            "preferred": false,
            "checkout": {
                "session": "",
                "sdk_required_action": false,
                "conditions": {
                    "enabled": true,
                    "rules": null
                }
            }
        }
    ]
}
"""

/**
 * Lists two enrollable methods that share the same enrollment session value. Each carries only
 * name, description, type, category, icon and the enrollment block. Unlike the payment-methods
 * fixture, there are no required_fields or additional_data, although the list key is still
 * payment_methods.
 */
internal const val enrollmentMethodsResponse = """
    {
    "payment_methods": [
        {
            "name": "Mercado Pago Wallet Connect",
            "description": "Mercado Pago Wallet Connect",
            "type": "MERCADO_PAGO_WALLET",
            "category": "WALLET",
            "icon": "https://icons.prod.checkout.example/mercadopago_logosimbolo.png",
            "enrollment": {
                "session": "2257b45e-69dc-47c9-b96b-0d14b2286cb7",
                "sdk_required_action": false
            }
        },
        {
            "name": "Card",
            "description": "Card",
            "type": "CARD",
            "category": "CARD",
            "icon": "https://icons.prod.checkout.example/card_logosimbolo.png",
            "enrollment": {
                "session": "2257b45e-69dc-47c9-b96b-0d14b2286cb7",
                "sdk_required_action": false
            }
        }
    ]
}
"""

/**
 * Describes one enrolled record whose identifiers repeat inside it. customer_session reappears as
 * the query parameter of both redirect URLs. provider.enrollment_id equals
 * raw_response.agreement_id and ends both the init_url and agreement_uri paths, so changing one id
 * means changing the others to keep the fixture consistent. require_action has every field null,
 * and config gives flags for android and ios but null for web. The event block pairs per-platform
 * enable flags with batch and timeout numbers.
 */
internal const val enrollmentMethodByCustomerSessionResponse = """
    {
    "code": "05878bf3-c07d-45a6-892d-229c0f6e4a8e",
    "idempotency_key": "b02b4126-06fb-4396-8540-d6d9aa4b1961",
    "organization_code": "a71e33cb-0286-45a0-991c-c52c3a9a8823",
    "account_code": "b16e9bdc-cec6-4609-b90b-4e9782947758",
    "customer_session": "94ad7bc4-7cda-4400-81ed-5c2be8cb224e",
    "name": "Mercado Pago Wallet Connect",
    "description": "Mercado Pago Wallet Connect",
    "status": "ENROLLED",
    "sub_status": null,
    "require_action": {
        "action": null,
        "info": null,
        "otp": null,
        "redirect": null,
        "type": null
    },
    "config": {
        "android": {
            "mp_wallet_external_browser_enabled": false,
            "mp_wallet_deep_link_enabled": false,
            "validate_cpf": false
        },
        "ios": {
            "mp_wallet_external_browser_enabled": false,
            "mp_wallet_deep_link_enabled": false,
            "validate_cpf": false
        },
        "web": null
    },
    "type": "MERCADO_PAGO_WALLET",
    "category": "WALLET",
    "provider": {
        "type": "MERCADO_PAGO",
        "action": "REDIRECT_URL",
        "token": "9f8012d019ae443f95fb2133cf83182b",
        "enrollment_id": "d074113bdae949058a0405c6bf02948f",
        "provider_status": "",
        "redirect": {
            "init_url": "https://www.mercadopago.com.ar/v1/wallet_agreement/d074113bdae949058a0405c6bf02948f",
            "success_url": "yuno://www.checkout.example/enrollment?customerSession=94ad7bc4-7cda-4400-81ed-5c2be8cb224e",
            "error_url": "yuno://www.checkout.example/enrollment?customerSession=94ad7bc4-7cda-4400-81ed-5c2be8cb224e"
        },
        "raw_response": {
            "agreement_id": "d074113bdae949058a0405c6bf02948f",
            "agreement_uri": "https://www.mercadopago.com.ar/v1/wallet_agreement/d074113bdae949058a0405c6bf02948f"
        }
    },
    "customer_payer": null,
    "created_at": "2024-04-10T17:20:59.291385Z",
    "updated_at": "2024-04-10T17:22:55.314839Z",
    "event": {
        "enable_events_android": true,
        "enable_events_ios": true,
        "enable_events_web": true,
        "enable_events_web_vtex": true,
        "enable_logs_android": true,
        "enable_logs_ios": true,
        "enable_logs_web": true,
        "enable_logs_web_vtex": true,
        "max_batch_queued": 5,
        "service_timeout": 50,
        "loader_timeout": 60000
    }
}
"""

/**
 * Describes a payment and its transaction, both with status and sub_status READY_TO_PAY. Despite
 * the plural key, transactions is a single object, not an array. The provider's action is OTP, and
 * its otp block gives length 6 and expiration_time 180000, while the otp retries fields are null.
 * The transaction amount value is a JSON number, 25000, whereas the nested sdk_provider amount
 * quotes its value as a string, so both forms appear in one document. The redirect success_url and
 * error_url are identical.
 */
internal const val paymentResponse = """
    {
    "id": "93a86967-3cdc-4e79-baad-16f00fcc0c6b",
    "status": "READY_TO_PAY",
    "sub_status": "READY_TO_PAY",
    "merchant_order_id": "2342",
    "description": "Test DAVIPLATA",
    "created_at": "2024-03-13T18:43:34.169253Z",
    "updated_at": "2024-03-13T18:43:37.732294Z",
    "transactions": {
        "id": "ab97d445-be85-4fab-8866-2c2c724fe502",
        "category": "BANK_TRANSFER",
        "status": "READY_TO_PAY",
        "payment_method_type": "DAVIPLATA",
        "payment_method": {
            "vaulted_token": "",
            "type": "DAVIPLATA",
            "vault_on_success": false,
            "token": "bb41e600-a882-43d7-98eb-a28a7a33ac51",
            "payment_method_detail": {
                "bank_transfer": {
                    "provider_image": "",
                    "account_type": null,
                    "bank_name": null,
                    "beneficiary_name": null,
                    "bank_account": null,
                    "bank_account_2": null,
                    "beneficiary_document_type": null,
                    "beneficiary_document": null,
                    "reference": null,
                    "payment_instruction": null,
                    "redirect_url": ""
                }
            }
        },
        "created_at": "2024-03-13T18:43:34.37716Z",
        "updated_at": "2024-03-12T18:43:37.690252Z",
        "provider": {
            "type": "PAYMENTEZ",
            "action": "OTP",
            "payment_code": {
                "code": "",
                "reference": "",
                "expiration_time": null
            },
            "image": {
                "type": "URL",
                "value": "",
                "expiration_time": null
            },
            "redirect": {
                "init_url": "",
                "success_url": "https://google.com/?checkoutSession=bc712ace-c455-4323-83f6-6c79a0fbee70",
                "error_url": "https://google.com/?checkoutSession=bc712ace-c455-4323-83f6-6c79a0fbee70"
            },
            "otp": {
                "length": 6,
                "expiration_time": 180000,
                "retries": {
                    "accepts": null,
                    "number": null
                },
                "payment_instructions": null
            },
            "transaction_id": "DAP-6392",
            "three_d_secure_redirect": {
                "init_url": null,
                "access_token": null
            },
            "sdk_provider": {
                "gateway": "",
                "merchant_id": "",
                "amount": {
                    "currency": "",
                    "value": "0"
                }
            }
        },
        "reason": null,
        "description": null,
        "amount": {
            "currency": "COP",
            "value": 25000
        }
    },
    "payment_method_icon": "https://icons.prod.checkout.example/daviplata_logosimbolo.png"
}
"""

/**
 * Kept on one line, so any edit must preserve every brace and comma by hand. Unlike the list
 * fixtures, this is a single method object, not wrapped in payment_methods. It fills the wallet
 * branch of additional_data with a full payer, including document, phone and billing_address
 * objects. Its required_fields adds benefit_type and wallet_card_type, which the list entries
 * lack. preferred, sdk_required_action and conditions are null here, where the list uses booleans
 * and an object. The event block has the enrollment record's keys but different values, such as
 * max_batch_queued 15 instead of 5.
 */
internal const val paymentMethodByCheckoutSessionResponse = """
    {"id":null,"name":"Mercado Pago Wallet Connect","vaulted_token":null,"description":"Mercado Pago Wallet Connect","type":"MERCADO_PAGO_WALLET","category":"WALLET","icon":"https://icons.prod.checkout.example/mercadopago_logosimbolo.png","form_enable":false,"required_fields":{"benefit_type":false,"billing_address":false,"document":false,"email":false,"first_name":false,"gender":false,"installment":false,"issuers":false,"last_name":false,"nationality":false,"phone":false,"security_code":false,"wallet_card_type":false},"additional_data":{"bank_transfer":null,"card":null,"bnpl":null,"wallet":{"verify":null,"capture":null,"installments":null,"payment_method_id":null,"customer_payer":{"first_name":"jordan","last_name":"demo","email":"test@mail.example","gender":"M","date_of_birth":"1993-11-30","document":{"document_number":"87654321","document_type":"DNI"},"phone":{"number":"5550100000","country_code":"54"},"billing_address":{"address_line_1":"Calle 34 # 56 - 78","address_line_2":"Apartamento 502, Torre I","country":"AR","state":"Sao Paulo","city":"Sao Paulo","zip_code":"111111"}}},"payment_link":null,"ticket":null},"preferred":null,"checkout":{"session":"","sdk_required_action":null,"conditions":null},"event":{"enable_events_android":true,"enable_events_ios":false,"enable_events_web":true,"enable_events_web_vtex":false,"enable_logs_android":false,"enable_logs_ios":false,"enable_logs_web":false,"enable_logs_web_vtex":false,"max_batch_queued":15,"service_timeout":60000,"loader_timeout":60000}}
"""
