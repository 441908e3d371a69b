/*
 * Declares the certificate operations, each returning a Response wrapper instead of the entity.
 * The is_active and is_deleted arguments are handed to the repository as filter values.
 */
package com.example.demomoocpppk_courses.services.certificate;

import com.example.demomoocpppk_courses.models.Certificate;
import com.example.demomoocpppk_courses.payloads.responses.Response;

public interface CertificateService {
    Response findByIsActive(String username, Integer is_active, Boolean is_deleted);

    Response findByIsAllActive(String username, Boolean is_deleted);

    Response findByAllIsActive(Integer is_active, Boolean is_deleted);

    Response findByInstansiIsActive(String instansi, Integer is_active, Boolean is_deleted);

    Response findByCodeIsActive(String code, Integer is_active, Boolean is_deleted);

    Response getInstansi(Integer is_active, Boolean is_deleted);

    Response getTotalByTahun(Integer tahun);

    /**
     * nomor is stored in place of the body's own nomor.
     */
    Response add_certificate(String username, String nomor, Certificate certificate);

    Response update_certificate(String code, Certificate certificate);
}
