/*
 * Turns CertificateRepository results into Response objects: each method runs one query, then
 * fills in status, message and data. Every branch sets status to HttpStatus.CREATED, which is 201,
 * so callers can tell a hit from a miss only by the message ("success" or "not found") or by the
 * data. The read methods pass their arguments straight to the matching query. add_certificate and
 * update_certificate look a record up first and then save one built from the request body.
 */
package com.example.demomoocpppk_courses.services.certificate;

import com.example.demomoocpppk_courses.models.Certificate;
import com.example.demomoocpppk_courses.payloads.responses.Response;
import com.example.demomoocpppk_courses.repositories.CertificateRepository;
import com.example.demomoocpppk_courses.utils.GeneralUtils;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;

@Service
public class CertificateServiceImpl implements CertificateService {
    @Autowired
    private CertificateRepository certificateRepository;

    @Autowired
    private GeneralUtils generalUtils;

    @Override
    public Response findByIsActive(String nip, Integer is_active, Boolean is_deleted) {
        // The repository returns null when no row matches, so the not found branch sends null as
        // data.
        Certificate certificate = certificateRepository.findByIsActive(nip, is_active, is_deleted);
        Response response = new Response();
        if (certificate == null) {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        } else {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }
        return response;
    }

    @Override
    public Response findByIsAllActive(String nip, Boolean is_deleted) {
        // On a hit, only the first row is returned, not the list: with three matches, data is
        // certificate.get(0). The query has no ORDER BY, so the database decides which row that
        // is. On a miss, data is the empty list.
        List<Certificate> certificate = certificateRepository.findByIsAllActive(nip, is_deleted);
        Response response = new Response();
        if (certificate.size() == 0) {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        } else {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate.get(0));
        }
        return response;
    }

    @Override
    public Response findByAllIsActive(Integer is_active, Boolean is_deleted) {
        // Both branches send the whole list, at most 100 rows because of the query's limit. They
        // differ only in the message.
        List<Certificate> certificate = certificateRepository.findByAllIsActive(is_active, is_deleted);
        Response response = new Response();

        if (certificate.size() == 0) {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        } else {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }
        return response;
    }

    @Override
    public Response findByInstansiIsActive(String instansi, Integer is_active, Boolean is_deleted) {
        List<Certificate> certificate = certificateRepository.findByInstansiIsActive(instansi, is_active, is_deleted);
        Response response = new Response();
        if (certificate.size() == 0) {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        } else {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }
        return response;
    }

    @Override
    public Response findByCodeIsActive(String code, Integer is_active, Boolean is_deleted) {
        Certificate certificate = certificateRepository.findByCodeIsActive(code, is_active, is_deleted);
        Response response = new Response();
        if (certificate == null) {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(certificate);
        } else {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(certificate);
        }
        return response;
    }

    @Override
    public Response getInstansi(Integer is_active, Boolean is_deleted) {
        // Each entry is one distinct instansi name, because the query groups by that column.
        List<String> instansi = certificateRepository.getInstansi(is_active, is_deleted);
        Response response = new Response();
        if (instansi.size() == 0) {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("not found");
            response.setData(instansi);
        } else {
            response.setStatus(HttpStatus.CREATED.value());
            response.setMessage("success");
            response.setData(instansi);
        }
        return response;
    }

    @Override
    public Response getTotalByTahun(Integer tahun) {
        // There is no not found branch: the count query returns 0 for a year with no rows, so the
        // response is always success, with data 0 in that case.
        Integer total = certificateRepository.findByTotalByTahun(tahun);
        Response response = new Response();
        response.setStatus(HttpStatus.CREATED.value());
        response.setMessage("success");
        response.setData(total);
        return response;
    }

    @Override
    public Response add_certificate(String username, String nomor, Certificate certificate) {
        // Looks for a row with nip equal to username, is_active 0 and is_deleted false. If one
        // exists, it is returned unchanged and nothing is saved, so repeated calls add no rows for
        // that nip. A new row takes its nip from the body, not from username, so a later call
        // finds it only when the two are equal.
        Certificate response = certificateRepository.findByIsActive(username, 0, false);
        Response res = new Response();
        if (response == null) {
            // Only nip, nama, instansi, file, filename and url_filename are copied from the body,
            // and nomor comes from the parameter. Every other value in the body is ignored.
            Certificate _certificate = new Certificate();
            _certificate.setNip(certificate.getNip());
            _certificate.setNama(certificate.getNama());
            _certificate.setInstansi(certificate.getInstansi());
            _certificate.setNomor(nomor);
            _certificate.setFile(certificate.getFile());
            _certificate.setFilename(certificate.getFilename());
            _certificate.setUrl_filename(certificate.getUrl_filename());
            // update_certificate later finds the row by this 13-character random code. This method
            // does not check the code against existing ones.
            _certificate.setCode(generalUtils.GenerateRandomAlphaNumeric(13));
            response = certificateRepository.save(_certificate);
            res.setStatus(HttpStatus.CREATED.value());
            // Here not found means no matching row existed and a new one was saved. Data is the
            // entity returned by save.
            res.setMessage("not found");
            res.setData(response);
        } else {
            res.setStatus(HttpStatus.CREATED.value());
            res.setMessage("success");
            res.setData(response);
        }
        return res;
    }

    @Override
    public Response update_certificate(String code, Certificate certificate) {
        Optional<Certificate> response = certificateRepository.findByCode(code);
        Response res = new Response();
        if (response.isEmpty()) {
            res.setStatus(HttpStatus.CREATED.value());
            res.setMessage("not found");
            // Data here is the empty Optional itself, not null.
            res.setData(response);
        } else if (response.isPresent()) {
            Certificate _certificate = response.get();
            // Every listed field is overwritten with the body's value, including null where the
            // body leaves a value out, so callers must send the full record. code and id are left
            // as they were.
            _certificate.setNip(certificate.getNip());
            _certificate.setNama(certificate.getNama());
            _certificate.setInstansi(certificate.getInstansi());
            _certificate.setNomor(certificate.getNomor());
            _certificate.setFile(certificate.getFile());
            _certificate.setFilename(certificate.getFilename());
            _certificate.setUrl_filename(certificate.getUrl_filename());
            _certificate.setIsActive(certificate.getIsActive());
            _certificate.setIsDeleted(certificate.getIsDeleted());
            certificateRepository.save(_certificate);
            res.setStatus(HttpStatus.CREATED.value());
            res.setMessage("success");
            res.setData(_certificate);
        }
        return res;
    }
}
